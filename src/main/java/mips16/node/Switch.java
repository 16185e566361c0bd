/*
 * Empty marker type for visitors; the apply methods here cast it to Analysis.
 */
package mips16.node;

public interface Switch
{

}
