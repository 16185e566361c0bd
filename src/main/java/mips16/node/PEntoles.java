package mips16.node;

/**
 * Abstract base for PEntoles alternatives that adds nothing to Node.
 */
public abstract class PEntoles extends Node
{
    // Empty body
}
