/*
 * Single conversion hook; the Number_Cast implementations check and reparent list elements.
 */
package mips16.node;

public interface Cast
{
    Object cast(Object o);
}
