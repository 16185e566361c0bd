/*
 * Childless PEntoli node. clone returns a fresh instance and toString is empty. The remove and
 * replace hooks do nothing because there are no child slots, and apply dispatches to
 * caseANopEntoli.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class ANopEntoli extends PEntoli
{

    public ANopEntoli()
    {
        // Constructor
    }

    @Override
    public Object clone()
    {
        return new ANopEntoli();
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANopEntoli(this);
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
