/*
 * PReg leaf with no children. clone yields a new instance, toString returns an empty string, the
 * child hooks do nothing, and apply passes it to caseAZeroReg on the Switch cast to Analysis.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class AZeroReg extends PReg
{

    public AZeroReg()
    {
        // Constructor
    }

    @Override
    public Object clone()
    {
        return new AZeroReg();
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAZeroReg(this);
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
