/*
 * Token carrying the fixed text ".globl main" as a single unit. Its setText throws, the
 * constructors bypass that with super.setText, and clone keeps the line and position.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class TGlobl extends Token
{
    public TGlobl()
    {
        super.setText(".globl main");
    }

    public TGlobl(int line, int pos)
    {
        super.setText(".globl main");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TGlobl(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTGlobl(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change TGlobl text.");
    }
}
