/*
 * Node wrapping a single PEntoli child that may be null, with the same setter bookkeeping,
 * cloning, visitor dispatch and by-reference removal and replacement as the other node classes.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class AEntoles extends PEntoles
{
    private PEntoli _entoli_;

    public AEntoles()
    {
        // Constructor
    }

    public AEntoles(
        @SuppressWarnings("hiding") PEntoli _entoli_)
    {
        // Constructor
        setEntoli(_entoli_);

    }

    @Override
    public Object clone()
    {
        // The wrapped child is cloned and then attached to the new wrapper through setEntoli.
        return new AEntoles(
            cloneNode(this._entoli_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEntoles(this);
    }

    public PEntoli getEntoli()
    {
        return this._entoli_;
    }

    /**
     * The old child is released, and the new one is detached from its previous parent before this
     * node becomes its parent.
     */
    public void setEntoli(PEntoli node)
    {
        if(this._entoli_ != null)
        {
            this._entoli_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._entoli_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._entoli_);
    }

    /**
     * Only an identical reference is cleared; any other argument leaves the node unchanged.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._entoli_ == child)
        {
            this._entoli_ = null;
            return;
        }

    }

    /**
     * Goes through setEntoli, so a null newChild simply empties the wrapper.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._entoli_ == oldChild)
        {
            setEntoli((PEntoli) newChild);
            return;
        }

    }

}
