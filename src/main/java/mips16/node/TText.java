/*
 * Token whose text is always .text, with a line and column. Its own setText always throws, so
 * constructors go through super, and clone copies the position; apply dispatches to caseTText on
 * an Analysis.
 */
package mips16.node;

import mips16.analysis.Analysis;

@SuppressWarnings("nls")
public final class TText extends Token
{
    public TText()
    {
        super.setText(".text");
    }

    public TText(int line, int pos)
    {
        super.setText(".text");
        setLine(line);
        setPos(pos);
    }

    @Override
    public Object clone()
    {
      return new TText(getLine(), getPos());
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTText(this);
    }

    @Override
    public void setText(String text)
    {
        throw new RuntimeException("Cannot change TText text.");
    }
}
