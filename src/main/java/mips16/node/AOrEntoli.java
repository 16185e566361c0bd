/*
 * Node with three PReg children, rd, rs and rt, each kept consistent with its parent link. Setting
 * a slot releases the old occupant and takes the new register from wherever it was attached.
 * clone, toString and the constructor all visit the slots in the order rd, rs, rt. removeChild and
 * replaceChild let another node or a setter clear or swap a slot by identity.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class AOrEntoli extends PEntoli
{
    private PReg _rd_;
    private PReg _rs_;
    private PReg _rt_;

    public AOrEntoli()
    {
        // Constructor
    }

    /**
     * Each argument goes through its setter, so registers passed in are detached from earlier
     * parents; a null argument leaves its slot empty.
     */
    public AOrEntoli(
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
        return new AOrEntoli(
            cloneNode(this._rd_),
            cloneNode(this._rs_),
            cloneNode(this._rt_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOrEntoli(this);
    }

    public PReg getRd()
    {
        return this._rd_;
    }

    /**
     * Example: with rd holding A and rs holding B, setRd(B) releases A, clears rs through this
     * node's removeChild, and leaves rd holding B with rs null.
     */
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
     * Only the first matching slot is cleared; the removed register keeps its parent link until
     * the caller changes it.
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
     * Delegating to the setter means the replacement is detached from its old parent and the
     * replaced register's parent is cleared.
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
