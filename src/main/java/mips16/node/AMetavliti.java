/*
 * Node pairing a TLabel with a list of PNumber children, printed and cloned in that order. The
 * label slot releases its old child and takes the new one from its prior parent. The list uses
 * Number_Cast so that each number is reparented to this node. Detach and swap requests from other
 * nodes are resolved against the label first, then the list.
 */
package mips16.node;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import mips16.analysis.Analysis;

public final class AMetavliti extends PMetavliti
{
    private TLabel _label_;
    private final LinkedList _number_ = new TypedLinkedList(new Number_Cast());

    public AMetavliti()
    {
        // Constructor
    }

    public AMetavliti(
        @SuppressWarnings("hiding") TLabel _label_,
        @SuppressWarnings("hiding") List _number_)
    {
        // Constructor
        setLabel(_label_);

        this._number_.clear();
        this._number_.addAll(_number_);

    }

    @Override
    public Object clone()
    {
        return new AMetavliti(
            cloneNode(this._label_),
            cloneList(this._number_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAMetavliti(this);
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

    /**
     * Gives out the node's own list rather than a copy, so callers can change its children through
     * it.
     */
    public LinkedList getNumber()
    {
        return this._number_;
    }

    /**
     * Replaces every element: the list is emptied, then filled from the argument in its order.
     */
    public void setNumber(List list)
    {
        this._number_.clear();
        this._number_.addAll(list);
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._label_)
            + toString(this._number_);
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

        // Does nothing if the child is neither the label nor in the list.
        if(this._number_.remove(child))
        {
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

        // The identity comparison stops at the first match; a null newChild removes that entry,
        // shortening the list by one.
        for(ListIterator i = this._number_.listIterator(); i.hasNext();)
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                i.remove();
                oldChild.parent(null);
                return;
            }
        }

    }

    /**
     * The old parent's removeChild runs before the parent link is overwritten, so the previous
     * owner can drop the number from its own slots.
     */
    private class Number_Cast implements Cast
    {
        @Override
        public Object cast(Object o)
        {
            PNumber node = (PNumber) o;

            if((node.parent() != null) &&
                    (node.parent() != AMetavliti.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                    (node.parent() != AMetavliti.this))
            {
                node.parent(AMetavliti.this);
            }

            return node;
        }
    }
}
