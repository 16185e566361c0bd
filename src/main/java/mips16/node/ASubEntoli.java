/*
 * Three-register node with slots rd, rs and rt. The setters handle the parent bookkeeping, clone
 * rebuilds the node from cloneNode of each slot, and toString joins the slots' text in slot order.
 * apply hands the node to caseASubEntoli, and other nodes call removeChild and replaceChild when
 * one of these registers is moved out or swapped.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class ASubEntoli extends PEntoli
{
    private PReg _rd_;
    private PReg _rs_;
    private PReg _rt_;

    public ASubEntoli()
    {
        // Constructor
    }

    /**
     * Slots are filled rd, rs, rt. If two arguments are the same register, the later setter takes
     * it from the earlier slot, leaving that slot null.
     */
    public ASubEntoli(
        @SuppressWarnings("hiding") PReg _rd_,
        @SuppressWarnings("hiding") PReg _rs_,
        @SuppressWarnings("hiding") PReg _rt_)
    {
        // Constructor
        setRd(_rd_);

        setRs(_rs_);

        setRt(_rt_);

    }

    @Override
    public Object clone()
    {
        return new ASubEntoli(
            cloneNode(this._rd_),
            cloneNode(this._rs_),
            cloneNode(this._rt_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASubEntoli(this);
    }

    public PReg getRd()
    {
        return this._rd_;
    }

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

    public PReg getRt()
    {
        return this._rt_;
    }

    /**
     * A null argument only clears the slot after unlinking the previous register.
     */
    public void setRt(PReg node)
    {
        if(this._rt_ != null)
        {
            this._rt_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rt_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._rd_)
            + toString(this._rs_)
            + toString(this._rt_);
    }

    /**
     * Each test returns after the first hit, so a register is cleared from at most one slot.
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

        if(this._rt_ == child)
        {
            this._rt_ = null;
            return;
        }

    }

    /**
     * If oldChild is in no slot, nothing changes and newChild is not adopted.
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

        if(this._rt_ == oldChild)
        {
            setRt((PReg) newChild);
            return;
        }

    }

}
