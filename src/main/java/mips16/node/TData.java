/*
 * Fixed-text token for ".data". clone makes a new one at the same line and position, apply calls
 * caseTData, and any later setText call throws a RuntimeException.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class TData extends Token
{
    public TData()
    {
        super.setText(".data");
    }

    public TData(int line, int pos)
    {
        super.setText(".data");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TData(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTData(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change TData text.");
    }
}
