package mips16.node;

/**
 * Common type of register nodes such as ASpReg and AZeroReg.
 */
public abstract class PReg extends Node
{
    // Empty body
}
