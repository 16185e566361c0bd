/*
 * Token with the fixed text sp plus a line and column. Constructors use super.setText because the
 * override always throws, clone keeps the position, and apply calls caseTSp on an Analysis
 * visitor.
 */
package mips16.node;

import mips16.analysis.Analysis;

@SuppressWarnings("nls")
public final class TSp extends Token
{
    public TSp()
    {
        super.setText("sp");
    }

    public TSp(int line, int pos)
    {
        super.setText("sp");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TSp(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTSp(this);
    }

    @Override
    public void setText(String text)
    {
        throw new RuntimeException("Cannot change TSp text.");
    }
}
