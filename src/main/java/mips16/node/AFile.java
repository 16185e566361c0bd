/*
 * Root node holding two ordered child lists, Entoles and Metavliti. Each list is a TypedLinkedList
 * given a Cast object whose cast method checks the element type, detaches the element from any
 * other parent and makes this AFile its parent. Getters return the live lists, so changes made
 * through them affect this node directly. removeChild and replaceChild search the Entoles list
 * first, then the Metavliti list.
 */
package mips16.node;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import mips16.analysis.Analysis;

public final class AFile extends PFile
{
    /**
     * Final fields: the lists are never swapped out, only cleared and refilled, so references
     * returned by the getters stay valid.
     */
    private final LinkedList _entoles_ = new TypedLinkedList(new Entoles_Cast());
    private final LinkedList _metavliti_ = new TypedLinkedList(new Metavliti_Cast());

    public AFile()
    {
        // Constructor
    }

    /**
     * Clearing and then using addAll on each list makes the constructor behave exactly like
     * setEntoles and setMetavliti.
     */
    public AFile(
        @SuppressWarnings("hiding") List _entoles_,
        @SuppressWarnings("hiding") List _metavliti_)
    {
        // Constructor
        this._entoles_.clear();
        this._entoles_.addAll(_entoles_);

        this._metavliti_.clear();
        this._metavliti_.addAll(_metavliti_);

    }

    @Override
    public Object clone()
    {
        // cloneList is applied to both lists before they are handed to the constructor.
        return new AFile(
            cloneList(this._entoles_),
            cloneList(this._metavliti_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFile(this);
    }

    /**
     * Returns the field itself rather than a copy.
     */
    public LinkedList getEntoles()
    {
        return this._entoles_;
    }

    /**
     * Replaces the whole contents: the list is emptied and then filled from the given list in its
     * order.
     */
    public void setEntoles(List list)
    {
        this._entoles_.clear();
        this._entoles_.addAll(list);
    }

    public LinkedList getMetavliti()
    {
        return this._metavliti_;
    }

    public void setMetavliti(List list)
    {
        this._metavliti_.clear();
        this._metavliti_.addAll(list);
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._entoles_)
            + toString(this._metavliti_);
    }

    /**
     * Tries Entoles first; the boolean from remove stops the search once one entry is removed, so
     * Metavliti is checked only on a miss.
     */
    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._entoles_.remove(child))
        {
            return;
        }

        if(this._metavliti_.remove(child))
        {
            return;
        }

    }

    /**
     * Finds the child by identity; a non-null newChild takes its position, while null removes the
     * entry. In both cases, the old child's parent is cleared.
     */
    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        ListIterator i;

        for(i = this._entoles_.listIterator(); i.hasNext();)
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

        for(i = this._metavliti_.listIterator(); i.hasNext();)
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
     * cast throws ClassCastException for anything that is not a PEntoles.
     */
    private class Entoles_Cast implements Cast
    {
        public Object cast(Object o)
        {
            PEntoles node = (PEntoles) o;

            if((node.parent() != null) &&
                (node.parent() != AFile.this))
            {
                node.parent().removeChild(node);
            }

            // This condition is true exactly when the parent is not this AFile, so a node already
            // owned here is left alone.
            if((node.parent() == null) ||
                (node.parent() != AFile.this))
            {
                node.parent(AFile.this);
            }

            return node;
        }
    }
    /**
     * Same steps as Entoles_Cast, but requiring a PMetavliti.
     */
    private class Metavliti_Cast implements Cast
    {
        public Object cast(Object o)
        {
            PMetavliti node = (PMetavliti) o;

            if((node.parent() != null) &&
                (node.parent() != AFile.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AFile.this))
            {
                node.parent(AFile.this);
            }

            return node;
        }
    }
}
