/*
 * Declares the visitor contract for the mips16 syntax tree. It has one case method for each node
 * kind, covering the root, the file, its two kinds of list entries, the operation forms, the
 * register forms and numbers, and one for each token kind through end of file. Alongside these it
 * declares a pair of in and out value slots keyed by node, so an analysis can attach results to
 * nodes and read them back later. Implementations are reached through the Switch supertype, and
 * DepthFirstAdapter below builds a child-visiting walk on top of AnalysisAdapter.
 */
package mips16.analysis;

import mips16.node.AAddEntoli;
import mips16.node.AAddiEntoli;
import mips16.node.AAndEntoli;
import mips16.node.ABeqEntoli;
import mips16.node.AEntoles;
import mips16.node.AFile;
import mips16.node.AGeqEntoli;
import mips16.node.AJEntoli;
import mips16.node.ALabelEntoli;
import mips16.node.ALiEntoli;
import mips16.node.ALwEntoli;
import mips16.node.AMetavliti;
import mips16.node.ANopEntoli;
import mips16.node.ANotEntoli;
import mips16.node.ANumReg;
import mips16.node.ANumber;
import mips16.node.AOrEntoli;
import mips16.node.ASpReg;
import mips16.node.ASubEntoli;
import mips16.node.ASwEntoli;
import mips16.node.ATempReg;
import mips16.node.AZeroReg;
import mips16.node.EOF;
import mips16.node.Node;
import mips16.node.Start;
import mips16.node.Switch;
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
import mips16.node.TIgc;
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

public interface Analysis extends Switch
{
    /**
     * Accessor pairs keyed by node, one slot for the in side and one for the out side; where the
     * values are stored is left to the implementing class.
     */
    Object getIn(Node node);
    void setIn(Node node, Object in);
    Object getOut(Node node);
    void setOut(Node node, Object out);

    /**
     * Production cases: Start is the root, AFile holds AEntoles and AMetavliti lists, and each
     * *Entoli case matches one operation form such as add, sw, beq or a label.
     */
    void caseStart(Start node);
    void caseAFile(AFile node);
    void caseAMetavliti(AMetavliti node);
    void caseAEntoles(AEntoles node);
    void caseAAddEntoli(AAddEntoli node);
    void caseASubEntoli(ASubEntoli node);
    void caseAAndEntoli(AAndEntoli node);
    void caseAOrEntoli(AOrEntoli node);
    void caseAGeqEntoli(AGeqEntoli node);
    void caseANotEntoli(ANotEntoli node);
    void caseASwEntoli(ASwEntoli node);
    void caseALwEntoli(ALwEntoli node);
    void caseAAddiEntoli(AAddiEntoli node);
    void caseABeqEntoli(ABeqEntoli node);
    void caseAJEntoli(AJEntoli node);
    void caseALiEntoli(ALiEntoli node);
    void caseANopEntoli(ANopEntoli node);
    void caseALabelEntoli(ALabelEntoli node);
    /**
     * Register forms: numbered, zero, sp and temp, then ANumber, which holds a list of minus
     * tokens followed by a num token.
     */
    void caseANumReg(ANumReg node);
    void caseAZeroReg(AZeroReg node);
    void caseASpReg(ASpReg node);
    void caseATempReg(ATempReg node);
    void caseANumber(ANumber node);

    /**
     * Token cases, one for each token kind, down to the end-of-file token that closes every Start.
     */
    void caseTText(TText node);
    void caseTGlobl(TGlobl node);
    void caseTMain(TMain node);
    void caseTData(TData node);
    void caseTWord(TWord node);
    void caseTAdd(TAdd node);
    void caseTSub(TSub node);
    void caseTAnd(TAnd node);
    void caseTOr(TOr node);
    void caseTGeq(TGeq node);
    void caseTNot(TNot node);
    void caseTSw(TSw node);
    void caseTLw(TLw node);
    void caseTAddi(TAddi node);
    void caseTBeq(TBeq node);
    void caseTNop(TNop node);
    void caseTJump(TJump node);
    void caseTLi(TLi node);
    void caseTDol(TDol node);
    void caseTZero(TZero node);
    void caseTT(TT node);
    void caseTSp(TSp node);
    void caseTComa(TComa node);
    void caseTParo(TParo node);
    void caseTParc(TParc node);
    void caseTAnok(TAnok node);
    void caseTLabel(TLabel node);
    void caseTNum(TNum node);
    void caseTMinus(TMinus node);
    void caseTNl(TNl node);
    void caseTIgc(TIgc node);
    void caseEOF(EOF node);
}
