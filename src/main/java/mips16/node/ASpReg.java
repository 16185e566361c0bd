/*
 * Childless register node whose apply casts the Switch to Analysis and calls caseASpReg, so a
 * Switch that is not an Analysis fails with ClassCastException. clone, toString and the child
 * hooks carry no state.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class ASpReg extends PReg
{

    public ASpReg()
    {
        // Constructor
    }

    @Override
    public Object clone()
    {
        return new ASpReg();
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASpReg(this);
    }

    @Override
    public String toString()
    {
        return "";
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
    }

}
