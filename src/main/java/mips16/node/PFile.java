package mips16.node;

/**
 * Abstract node type with no members of its own beyond Node.
 */
public abstract class PFile extends Node
{
    // Empty body
}
