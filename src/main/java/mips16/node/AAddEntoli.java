/*
 * Syntax-tree node holding three register children, Rd, Rs and Rt, any of which may be null.
 * Setters keep the parent links consistent: they release the previous occupant and detach the
 * incoming node from its old parent before attaching it here. clone builds a copy from cloned
 * children, apply dispatches to the visitor's caseAAddEntoli, and removeChild and replaceChild let
 * code that holds a child find its slot by identity and drop or swap it.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class AAddEntoli extends PEntoli
{
    /**
     * The three child slots; each is written only through its setter or cleared by removeChild.
     */
    private PReg _rd_;
    private PReg _rs_;
    private PReg _rt_;

    public AAddEntoli()
    {
        // Constructor
    }

    /**
     * Routing the arguments through the setters means constructor children go through the same
     * detach-and-attach steps as later changes.
     */
    public AAddEntoli(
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
        // Each child is passed through cloneNode before the new node's constructor attaches it
        // through the setters.
        return new AAddEntoli(
            cloneNode(this._rd_),
            cloneNode(this._rs_),
            cloneNode(this._rt_));
    }

    /**
     * The cast means apply accepts only a Switch that is also an Analysis; any other Switch throws
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAddEntoli(this);
    }

    public PReg getRd()
    {
        return this._rd_;
    }

    public void setRd(PReg node)
    {
        // The old child is released first, so it no longer refers back to this node once it is
        // replaced.
        if(this._rd_ != null)
        {
            this._rd_.parent(null);
        }

        if(node != null)
        {
            // If the incoming node already belongs to another parent, it is removed from there
            // first, so no node sits in two places in the tree.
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
        // Child strings are joined in Rd, Rs, Rt order, the declaration order rather than the
        // reversed walk order.
        return ""
            + toString(this._rd_)
            + toString(this._rs_)
            + toString(this._rt_);
    }

    /**
     * Only the first slot that holds this exact object is cleared. The child's own parent link is
     * not touched here.
     */
    @Override
    void removeChild(Node child)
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
     * Delegating to the setter gives the replacement the usual detach-and-attach steps. A null
     * newChild empties the slot, and a newChild that is not a PReg throws ClassCastException.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild)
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
