/*
 * Node with two PReg children, rd then rs, each managed by a setter that releases the previous
 * child and adopts the new one from any former parent. The two-argument constructor sets them in
 * that order, clone rebuilds the node from cloneNode of each, and toString concatenates their
 * text. Other nodes use removeChild and replaceChild to reach these slots by identity.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class ANotEntoli extends PEntoli
{
    private PReg _rd_;
    private PReg _rs_;

    public ANotEntoli()
    {
        // Constructor
    }

    public ANotEntoli(
        @SuppressWarnings("hiding") PReg _rd_,
        @SuppressWarnings("hiding") PReg _rs_)
    {
        // Constructor
        setRd(_rd_);

        setRs(_rs_);

    }

    @Override
    public Object clone()
    {
        return new ANotEntoli(
            cloneNode(this._rd_),
            cloneNode(this._rs_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANotEntoli(this);
    }

    public PReg getRd()
    {
        return this._rd_;
    }

    /**
     * Passing the register already held in rs moves it: this node's removeChild clears rs, then
     * the register becomes rd.
     */
    public void setRd(PReg node)
    {
        if(this._rd_ != null)
        {
            this._rd_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rd_ = node;
    }

    public PReg getRs()
    {
        return this._rs_;
    }

    public void setRs(PReg node)
    {
        if(this._rs_ != null)
        {
            this._rs_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rs_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._rd_)
            + toString(this._rs_);
    }

    /**
     * Compares by identity, rd before rs; a child found in neither is ignored.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._rd_ == child)
        {
            this._rd_ = null;
            return;
        }

        if(this._rs_ == child)
        {
            this._rs_ = null;
            return;
        }

    }

    /**
     * A non-PReg newChild throws ClassCastException; null clears the matched slot.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._rd_ == oldChild)
        {
            setRd((PReg) newChild);
            return;
        }

        if(this._rs_ == oldChild)
        {
            setRs((PReg) newChild);
            return;
        }

    }

}
