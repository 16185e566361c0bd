/*
 * The fixed token text "main:" is set once in the constructors through the superclass. apply
 * routes to caseTMain, and clone rebuilds the token from getLine and getPos.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class TMain extends Token
{
    public TMain()
    {
        super.setText("main:");
    }

    public TMain(int line, int pos)
    {
        super.setText("main:");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TMain(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTMain(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change TMain text.");
    }
}
