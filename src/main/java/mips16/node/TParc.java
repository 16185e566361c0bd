/*
 * Token for ")". Its text cannot change after construction because setText throws
 * RuntimeException, while the line and position given to the second constructor survive clone.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class TParc extends Token
{
    public TParc()
    {
        super.setText(")");
    }

    public TParc(int line, int pos)
    {
        super.setText(")");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TParc(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTParc(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change TParc text.");
    }
}
