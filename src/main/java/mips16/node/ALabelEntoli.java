/*
 * Node with one optional TLabel child. The constructor routes through setLabel so the parenting
 * rules hold from creation, clone rebuilds the node from cloneNode of the label, and toString
 * yields only the label's text.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class ALabelEntoli extends PEntoli
{
    private TLabel _label_;

    public ALabelEntoli()
    {
        // Constructor
    }

    public ALabelEntoli(
        @SuppressWarnings("hiding") TLabel _label_)
    {
        // Constructor
        setLabel(_label_);

    }

    @Override
    public Object clone()
    {
        return new ALabelEntoli(
            cloneNode(this._label_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALabelEntoli(this);
    }

    public TLabel getLabel()
    {
        return this._label_;
    }

    /**
     * The old label is released before the new one is taken from its former parent, so a label
     * moved between two nodes ends up with a single owner.
     */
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
        return ""
            + toString(this._label_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._label_ == child)
        {
            this._label_ = null;
            return;
        }

    }

    /**
     * A newChild that is not a TLabel throws ClassCastException; a null newChild empties the slot
     * through setLabel.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._label_ == oldChild)
        {
            setLabel((TLabel) newChild);
            return;
        }

    }

}
