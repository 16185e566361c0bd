/*
 * Token fixed to "$". The line-and-position constructor records where it appeared. setText is
 * overridden to throw, so only super.setText in the constructors can assign the text.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class TDol extends Token
{
    public TDol()
    {
        super.setText("$");
    }

    public TDol(int line, int pos)
    {
        super.setText("$");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TDol(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTDol(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change TDol text.");
    }
}
