/*
 * Token for "(". The constructors fix the text through super.setText, apply dispatches to
 * caseTParo on an Analysis, and setText always throws.
 */
package mips16.node;

import mips16.analysis.Analysis;

public final class TParo extends Token
{
    public TParo()
    {
        super.setText("(");
    }

    public TParo(int line, int pos)
    {
        super.setText("(");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TParo(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTParo(this);
    }

    @Override
    public void setText(@SuppressWarnings("unused") String text)
    {
        throw new RuntimeException("Cannot change TParo text.");
    }
}
