/*
 * Token fixed to the text zero, with a line and column. Since setText here always throws,
 * constructors set the text via super; clone keeps line and column, and apply calls caseTZero on
 * an Analysis.
 */
package mips16.node;

import mips16.analysis.Analysis;

@SuppressWarnings("nls")
public final class TZero extends Token
{
    public TZero()
    {
        super.setText("zero");
    }

    public TZero(int line, int pos)
    {
        super.setText("zero");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TZero(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTZero(this);
    }

    @Override
    public void setText(String text)
    {
        throw new RuntimeException("Cannot change TZero text.");
    }
}
