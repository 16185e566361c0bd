/*
 * Tree node with at most one TLabel child. setLabel keeps the label's parent link pointing here.
 * The remove and replace hooks let the label be detached or swapped from the child side, and apply
 * dispatches to caseAJEntoli on the Switch cast to Analysis.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class AJEntoli extends PEntoli
{
    private TLabel _label_;

    public AJEntoli()
    {
        // Constructor
    }

    public AJEntoli(
        @SuppressWarnings("hiding") TLabel _label_)
    {
        // Constructor
        setLabel(_label_);

    }

    @Override
    public Object clone()
    {
        return new AJEntoli(
            cloneNode(this._label_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAJEntoli(this);
    }

    public TLabel getLabel()
    {
        return this._label_;
    }

    /**
     * Clears the old label's parent, pulls the new label out of any previous parent, then adopts
     * it; null just empties the slot.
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

    /**
     * Only clears the field; the child's parent link is left for the caller to reset.
     */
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
