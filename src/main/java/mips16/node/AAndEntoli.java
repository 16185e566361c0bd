/*
 * Syntax-tree node with three register children, Rd, Rs and Rt, built and maintained exactly like
 * the add form. Every setter releases the outgoing child, detaches the incoming one from any
 * earlier parent and then attaches it here. clone copies children through cloneNode, apply calls
 * caseAAndEntoli, and removeChild and replaceChild match children by reference, not by equals.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class AAndEntoli extends PEntoli
{
    /**
     * Register slots; null is allowed in each of them, and visitors skip nulls.
     */
    private PReg _rd_;
    private PReg _rs_;
    private PReg _rt_;

    public AAndEntoli()
    {
        // Constructor
    }

    /**
     * Arguments go through setRd, setRs and setRt in that order, so parent bookkeeping is applied
     * to constructor input as well.
     */
    public AAndEntoli(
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
        // The copy is built from cloned children, so the new node never receives this node's own
        // child objects.
        return new AAndEntoli(
            cloneNode(this._rd_),
            cloneNode(this._rs_),
            cloneNode(this._rt_));
    }

    /**
     * Double dispatch: the visitor's caseAAndEntoli receives this node, and the Switch must be an
     * Analysis or the cast fails.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAndEntoli(this);
    }

    public PReg getRd()
    {
        return this._rd_;
    }

    public void setRd(PReg node)
    {
        // Releasing the previous child keeps a removed register from still naming this node as its
        // parent.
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
            // Taking the node out of its old parent keeps each node in a single place in the tree.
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
        // Concatenates the children's text in declaration order.
        return ""
            + toString(this._rd_)
            + toString(this._rs_)
            + toString(this._rt_);
    }

    /**
     * Matching uses ==; the first slot holding the child is set to null, and no other slot is
     * checked.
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
     * Replacement goes through the setters. Passing null clears the slot, while a non-PReg
     * newChild fails the cast.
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
