/*
 * One-method contract through which a Switch is handed to an object.
 */
package mips16.node;

public interface Switchable
{
    void apply(Switch sw);
}
