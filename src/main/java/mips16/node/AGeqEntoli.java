/*
 * Node holding two register children, Rd and Rs, either possibly null. Each setter releases the
 * previous child and detaches the new one from its old parent before attaching it here. clone
 * rebuilds the node from cloned children, apply calls caseAGeqEntoli, and removeChild and
 * replaceChild locate slots by reference.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class AGeqEntoli extends PEntoli
{
    private PReg _rd_;
    private PReg _rs_;

    public AGeqEntoli()
    {
        // Constructor
    }

    /**
     * Rd is set before Rs, and both pass through the setters so parent links are kept.
     */
    public AGeqEntoli(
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
        // Each register child is copied with cloneNode before being attached to the new node.
        return new AGeqEntoli(
            cloneNode(this._rd_),
            cloneNode(this._rs_));
    }

    /**
     * The Switch is cast to Analysis; any other implementation throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAGeqEntoli(this);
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

    /**
     * Same three steps as setRd: release the old Rs, detach the incoming node from any earlier
     * parent, then attach it here.
     */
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
        // Joins the Rd text and the Rs text in that order.
        return ""
            + toString(this._rd_)
            + toString(this._rs_);
    }

    /**
     * Rd is checked before Rs, and only the first identical match is cleared.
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

    }

    /**
     * Uses the setters so that the replacement is detached and attached as usual; null clears the
     * slot.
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

    }

}
