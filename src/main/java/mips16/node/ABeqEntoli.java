/*
 * Branch node holding a register child, Reg, and a label token, Label, either of which may be
 * null. Both setters follow the same release, detach and attach sequence, and clone, apply,
 * removeChild and replaceChild work on the two slots by reference.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class ABeqEntoli extends PEntoli
{
    /**
     * Reg is a PReg subtree, while Label is a single TLabel token.
     */
    private PReg _reg_;
    private TLabel _label_;

    public ABeqEntoli()
    {
        // Constructor
    }

    /**
     * Reg is set before Label; both pass through the setters' parent bookkeeping.
     */
    public ABeqEntoli(
        @SuppressWarnings("hiding") PReg _reg_,
        @SuppressWarnings("hiding") TLabel _label_)
    {
        // Constructor
        setReg(_reg_);

        setLabel(_label_);

    }

    @Override
    public Object clone()
    {
        // Both the register subtree and the label token are cloned.
        return new ABeqEntoli(
            cloneNode(this._reg_),
            cloneNode(this._label_));
    }

    /**
     * Hands this node to caseABeqEntoli; a Switch that is not an Analysis throws
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseABeqEntoli(this);
    }

    public PReg getReg()
    {
        return this._reg_;
    }

    public void setReg(PReg node)
    {
        if(this._reg_ != null)
        {
            this._reg_.parent(null);
        }

        // The new child is first removed from any earlier parent, then attached to this node.
        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._reg_ = node;
    }

    public TLabel getLabel()
    {
        return this._label_;
    }

    public void setLabel(TLabel node)
    {
        if(this._label_ != null)
        {
            this._label_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._label_ = node;
    }

    @Override
    public String toString()
    {
        // Produces the Reg text followed by the Label text.
        return ""
            + toString(this._reg_)
            + toString(this._label_);
    }

    /**
     * Clears whichever slot holds exactly this child, checking Reg before Label.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._reg_ == child)
        {
            this._reg_ = null;
            return;
        }

        if(this._label_ == child)
        {
            this._label_ = null;
            return;
        }

    }

    /**
     * newChild must be a PReg when Reg matches and a TLabel when Label matches; otherwise the cast
     * throws.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._reg_ == oldChild)
        {
            setReg((PReg) newChild);
            return;
        }

        if(this._label_ == oldChild)
        {
            setLabel((TLabel) newChild);
            return;
        }

    }

}
