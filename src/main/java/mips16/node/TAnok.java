/*
 * Token fixed to ":". The constructors set it through super.setText because this class's setText
 * throws, and clone carries the line and position over to a new token.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class TAnok extends Token
{
    public TAnok()
    {
        super.setText(":");
    }

    public TAnok(int line, int pos)
    {
        super.setText(":");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TAnok(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTAnok(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change TAnok text.");
    }
}
