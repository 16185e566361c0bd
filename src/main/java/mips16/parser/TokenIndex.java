/*
 * Maps each token class to a fixed small integer. Applying an instance to a token runs that
 * class's case, which stores the token's number in index for the caller to read. The numbers run
 * from 0 to 30 without gaps, one per class, with EOF last.
 */
package mips16.parser;

import mips16.analysis.AnalysisAdapter;
import mips16.node.EOF;
import mips16.node.TAdd;
import mips16.node.TAddi;
import mips16.node.TAnd;
import mips16.node.TAnok;
import mips16.node.TBeq;
import mips16.node.TComa;
import mips16.node.TData;
import mips16.node.TDol;
import mips16.node.TGeq;
import mips16.node.TGlobl;
import mips16.node.TJump;
import mips16.node.TLabel;
import mips16.node.TLi;
import mips16.node.TLw;
import mips16.node.TMain;
import mips16.node.TMinus;
import mips16.node.TNl;
import mips16.node.TNop;
import mips16.node.TNot;
import mips16.node.TNum;
import mips16.node.TOr;
import mips16.node.TParc;
import mips16.node.TParo;
import mips16.node.TSp;
import mips16.node.TSub;
import mips16.node.TSw;
import mips16.node.TT;
import mips16.node.TText;
import mips16.node.TWord;
import mips16.node.TZero;

@SuppressWarnings("nls")
class TokenIndex extends AnalysisAdapter
{
    /**
     * Only ever assigned and never reset, so it holds the number from the most recently visited
     * token among the cases below.
     */
    int index;

    @Override
    public void caseTText(TText node)
    {
        // TText, TGlobl, TMain, TData and TWord take 0 to 4, in this order.
        index = 0;
    }

    @Override
    public void caseTGlobl(TGlobl node)
    {
        index = 1;
    }

    @Override
    public void caseTMain(TMain node)
    {
        index = 2;
    }

    @Override
    public void caseTData(TData node)
    {
        index = 3;
    }

    @Override
    public void caseTWord(TWord node)
    {
        index = 4;
    }

    /**
     * TAdd through TLi take 5 to 17 consecutively; adding a token class in between would shift
     * every later number.
     */
    @Override
    public void caseTAdd(TAdd node)
    {
        index = 5;
    }

    @Override
    public void caseTSub(TSub node)
    {
        index = 6;
    }

    @Override
    public void caseTAnd(TAnd node)
    {
        index = 7;
    }

    @Override
    public void caseTOr(TOr node)
    {
        index = 8;
    }

    @Override
    public void caseTGeq(TGeq node)
    {
        index = 9;
    }

    @Override
    public void caseTNot(TNot node)
    {
        index = 10;
    }

    @Override
    public void caseTSw(TSw node)
    {
        index = 11;
    }

    @Override
    public void caseTLw(TLw node)
    {
        index = 12;
    }

    @Override
    public void caseTAddi(TAddi node)
    {
        index = 13;
    }

    @Override
    public void caseTBeq(TBeq node)
    {
        index = 14;
    }

    @Override
    public void caseTNop(TNop node)
    {
        index = 15;
    }

    @Override
    public void caseTJump(TJump node)
    {
        index = 16;
    }

    @Override
    public void caseTLi(TLi node)
    {
        index = 17;
    }

    @Override
    public void caseTDol(TDol node)
    {
        // TDol, TZero, TT and TSp follow as 18 to 21, then TComa, TParo, TParc and TAnok as 22 to
        // 25.
        index = 18;
    }

    @Override
    public void caseTZero(TZero node)
    {
        index = 19;
    }

    @Override
    public void caseTT(TT node)
    {
        index = 20;
    }

    @Override
    public void caseTSp(TSp node)
    {
        index = 21;
    }

    @Override
    public void caseTComa(TComa node)
    {
        index = 22;
    }

    @Override
    public void caseTParo(TParo node)
    {
        index = 23;
    }

    @Override
    public void caseTParc(TParc node)
    {
        index = 24;
    }

    @Override
    public void caseTAnok(TAnok node)
    {
        index = 25;
    }

    @Override
    public void caseTLabel(TLabel node)
    {
        // TLabel, TNum and TMinus take 26 to 28, and TNl takes 29.
        index = 26;
    }

    @Override
    public void caseTNum(TNum node)
    {
        index = 27;
    }

    @Override
    public void caseTMinus(TMinus node)
    {
        index = 28;
    }

    @Override
    public void caseTNl(TNl node)
    {
        index = 29;
    }

    @Override
    public void caseEOF(EOF node)
    {
        // EOF takes the highest number, 30, so the numbering covers 31 token kinds in all.
        index = 30;
    }
}
