package mips16.node;

/**
 * Element type of the number lists; their casts reject anything else.
 */
public abstract class PNumber extends Node
{
    // Empty body
}
