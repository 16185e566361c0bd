package mips16.node;

/**
 * Common type of the A*Entoli nodes, such as ALwEntoli and ANopEntoli.
 */
public abstract class PEntoli extends Node
{
    // Empty body
}
