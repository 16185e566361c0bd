/*
 * Node holding a PReg in pou, any number of PNumber children, and a PReg in ad, visited in that
 * order by toString, clone and the child hooks. The register slots are managed by setters that
 * release old occupants and adopt new ones. The number list relies on the inner Number_Cast to
 * enforce the element type and the parent link, and apply dispatches to caseASwEntoli.
 */
package mips16.node;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import mips16.analysis.Analysis;

public final class ASwEntoli extends PEntoli
{
    private PReg _pou_;
    /**
     * Final, so the list object never changes; setNumber and the constructor refill it instead of
     * swapping it.
     */
    private final LinkedList _number_ = new TypedLinkedList(new Number_Cast());
    private PReg _ad_;

    public ASwEntoli()
    {
        // Constructor
    }

    /**
     * Fills pou, then the list, then ad; the list argument is read, not kept.
     */
    public ASwEntoli(
        @SuppressWarnings("hiding") PReg _pou_,
        @SuppressWarnings("hiding") List _number_,
        @SuppressWarnings("hiding") PReg _ad_)
    {
        // Constructor
        setPou(_pou_);

        this._number_.clear();
        this._number_.addAll(_number_);

        setAd(_ad_);

    }

    @Override
    public Object clone()
    {
        return new ASwEntoli(
            cloneNode(this._pou_),
            cloneList(this._number_),
            cloneNode(this._ad_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASwEntoli(this);
    }

    public PReg getPou()
    {
        return this._pou_;
    }

    public void setPou(PReg node)
    {
        if(this._pou_ != null)
        {
            this._pou_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._pou_ = node;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public LinkedList getNumber()
    {
        return this._number_;
    }

    /**
     * Emptying first means the result holds exactly the argument's elements in their order; an
     * empty argument leaves no numbers.
     */
    public void setNumber(List list)
    {
        this._number_.clear();
        this._number_.addAll(list);
    }

    public PReg getAd()
    {
        return this._ad_;
    }

    public void setAd(PReg node)
    {
        if(this._ad_ != null)
        {
            this._ad_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._ad_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._pou_)
            + toString(this._number_)
            + toString(this._ad_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._pou_ == child)
        {
            this._pou_ = null;
            return;
        }

        // A hit in the list ends the search before ad is checked.
        if(this._number_.remove(child))
        {
            return;
        }

        if(this._ad_ == child)
        {
            this._ad_ = null;
            return;
        }

    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._pou_ == oldChild)
        {
            setPou((PReg) newChild);
            return;
        }

        // Uses the iterator so the element can be replaced or dropped in place. With [n1, n2] and
        // oldChild n1, a newChild m yields [m, n2], while null yields [n2].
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

        // ad is reached only when oldChild was neither pou nor any list element.
        if(this._ad_ == oldChild)
        {
            setAd((PReg) newChild);
            return;
        }

    }

    /**
     * Accepts only PNumber, so a wrong element type fails with ClassCastException. A number
     * already owned by this node is returned without being removed or reparented.
     */
    private class Number_Cast implements Cast
    {
        @Override
        public Object cast(Object o)
        {
            PNumber node = (PNumber) o;

            if((node.parent() != null) &&
                    (node.parent() != ASwEntoli.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                    (node.parent() != ASwEntoli.this))
            {
                node.parent(ASwEntoli.this);
            }

            return node;
        }
    }
}
