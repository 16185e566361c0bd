package mips16.node;

/**
 * Common type of AMetavliti that adds nothing to Node.
 */
public abstract class PMetavliti extends Node
{
    // Empty body
}
