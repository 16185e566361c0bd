/*
 * Walks a mips16 syntax tree depth first, visiting every node's children in the reverse of the
 * order the node classes declare them. Each caseX method calls inX, then applies this visitor to
 * the children from last to first, then calls outX. Every inX and outX hands the node to defaultIn
 * or defaultOut, which do nothing here, so a subclass overrides only the hooks it needs. List
 * children are copied to an array before the backward loop, and single children that are null are
 * skipped.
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
import mips16.node.Node;
import mips16.node.PEntoles;
import mips16.node.PMetavliti;
import mips16.node.PNumber;
import mips16.node.Start;
import mips16.node.TMinus;

/**
 * Adds no fields of its own; the reversed traversal order lives entirely in the overridden case
 * methods below.
 */
public class ReversedDepthFirstAdapter extends AnalysisAdapter
{
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    public void outStart(Start node)
    {
        defaultOut(node);
    }

    /**
     * Shared pre-visit hook: every inX in this class routes here, so overriding this one method
     * runs code before each node of any type.
     */
    public void defaultIn(@SuppressWarnings("unused") Node node)
    {
        // Do nothing
    }

    /**
     * Post-visit counterpart of defaultIn; it runs only after all of a node's children have been
     * visited, so a subclass can combine child results here.
     */
    public void defaultOut(@SuppressWarnings("unused") Node node)
    {
        // Do nothing
    }

    @Override
    public void caseStart(Start node)
    {
        inStart(node);
        // The EOF token is visited before the file body, which matches the last-child-first rule
        // used everywhere else in this class.
        node.getEOF().apply(this);
        node.getPFile().apply(this);
        outStart(node);
    }

    public void inAFile(AFile node)
    {
        defaultIn(node);
    }

    public void outAFile(AFile node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAFile(AFile node)
    {
        inAFile(node);
        {
            // toArray takes a snapshot, so a hook that adds or removes items of this list during
            // the walk cannot shift the loop's indices.
            Object[] temp = node.getMetavliti().toArray();
            // The index counts down from length-1 to 0: with three items the visits are temp[2],
            // temp[1], then temp[0]. An empty list gives length 0, and the body never runs.
            for(int i = temp.length-1; i >= 0 ; i--)
            {
                ((PMetavliti) temp[i]).apply(this);
            }
        }
        {
            // Entoles are walked after the Metavliti list, the reverse of AFile declaring
            // _entoles_ before _metavliti_.
            Object[] temp = node.getEntoles().toArray();
            for(int i = temp.length-1; i >= 0 ; i--)
            {
                ((PEntoles) temp[i]).apply(this);
            }
        }
        outAFile(node);
    }

    public void inAMetavliti(AMetavliti node)
    {
        defaultIn(node);
    }

    public void outAMetavliti(AMetavliti node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAMetavliti(AMetavliti node)
    {
        inAMetavliti(node);
        {
            // The Number list, from last to first, comes before the Label.
            Object[] temp = node.getNumber().toArray();
            for(int i = temp.length-1; i >= 0 ; i--)
            {
                ((PNumber) temp[i]).apply(this);
            }
        }
        // Single children are null-checked because the node setters accept null and removeChild
        // clears slots to null.
        if(node.getLabel() != null)
        {
            node.getLabel().apply(this);
        }
        outAMetavliti(node);
    }

    public void inAEntoles(AEntoles node)
    {
        defaultIn(node);
    }

    public void outAEntoles(AEntoles node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAEntoles(AEntoles node)
    {
        inAEntoles(node);
        // An AEntoles with no child still gets both its in and out hooks.
        if(node.getEntoli() != null)
        {
            node.getEntoli().apply(this);
        }
        outAEntoles(node);
    }

    public void inAAddEntoli(AAddEntoli node)
    {
        defaultIn(node);
    }

    public void outAAddEntoli(AAddEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAAddEntoli(AAddEntoli node)
    {
        inAAddEntoli(node);
        // Three-register forms are visited Rt, Rs, Rd, the reverse of the constructor's Rd, Rs, Rt
        // order. caseASubEntoli, caseAAndEntoli and caseAOrEntoli repeat this same sequence.
        if(node.getRt() != null)
        {
            node.getRt().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        outAAddEntoli(node);
    }

    public void inASubEntoli(ASubEntoli node)
    {
        defaultIn(node);
    }

    public void outASubEntoli(ASubEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseASubEntoli(ASubEntoli node)
    {
        inASubEntoli(node);
        if(node.getRt() != null)
        {
            node.getRt().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        outASubEntoli(node);
    }

    public void inAAndEntoli(AAndEntoli node)
    {
        defaultIn(node);
    }

    public void outAAndEntoli(AAndEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAAndEntoli(AAndEntoli node)
    {
        inAAndEntoli(node);
        if(node.getRt() != null)
        {
            node.getRt().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        outAAndEntoli(node);
    }

    public void inAOrEntoli(AOrEntoli node)
    {
        defaultIn(node);
    }

    public void outAOrEntoli(AOrEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAOrEntoli(AOrEntoli node)
    {
        inAOrEntoli(node);
        if(node.getRt() != null)
        {
            node.getRt().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        outAOrEntoli(node);
    }

    public void inAGeqEntoli(AGeqEntoli node)
    {
        defaultIn(node);
    }

    public void outAGeqEntoli(AGeqEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAGeqEntoli(AGeqEntoli node)
    {
        inAGeqEntoli(node);
        // Two-register forms visit Rs before Rd, which reverses AGeqEntoli's Rd, Rs declaration.
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        outAGeqEntoli(node);
    }

    public void inANotEntoli(ANotEntoli node)
    {
        defaultIn(node);
    }

    public void outANotEntoli(ANotEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseANotEntoli(ANotEntoli node)
    {
        inANotEntoli(node);
        // Same Rs-then-Rd order as caseAGeqEntoli.
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        outANotEntoli(node);
    }

    public void inASwEntoli(ASwEntoli node)
    {
        defaultIn(node);
    }

    public void outASwEntoli(ASwEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseASwEntoli(ASwEntoli node)
    {
        inASwEntoli(node);
        // Ad comes first, then the Number list from last to first, then Pou. caseALwEntoli walks a
        // load with exactly these steps.
        if(node.getAd() != null)
        {
            node.getAd().apply(this);
        }
        {
            Object[] temp = node.getNumber().toArray();
            for(int i = temp.length-1; i >= 0 ; i--)
            {
                ((PNumber) temp[i]).apply(this);
            }
        }
        if(node.getPou() != null)
        {
            node.getPou().apply(this);
        }
        outASwEntoli(node);
    }

    public void inALwEntoli(ALwEntoli node)
    {
        defaultIn(node);
    }

    public void outALwEntoli(ALwEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseALwEntoli(ALwEntoli node)
    {
        inALwEntoli(node);
        if(node.getAd() != null)
        {
            node.getAd().apply(this);
        }
        {
            Object[] temp = node.getNumber().toArray();
            for(int i = temp.length-1; i >= 0 ; i--)
            {
                ((PNumber) temp[i]).apply(this);
            }
        }
        if(node.getPou() != null)
        {
            node.getPou().apply(this);
        }
        outALwEntoli(node);
    }

    public void inAAddiEntoli(AAddiEntoli node)
    {
        defaultIn(node);
    }

    public void outAAddiEntoli(AAddiEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAAddiEntoli(AAddiEntoli node)
    {
        inAAddiEntoli(node);
        // The immediate Number is visited ahead of both registers, Rs before Rd.
        if(node.getNumber() != null)
        {
            node.getNumber().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        outAAddiEntoli(node);
    }

    public void inABeqEntoli(ABeqEntoli node)
    {
        defaultIn(node);
    }

    public void outABeqEntoli(ABeqEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseABeqEntoli(ABeqEntoli node)
    {
        inABeqEntoli(node);
        // Label comes before Reg, reversing ABeqEntoli's Reg, Label constructor order.
        if(node.getLabel() != null)
        {
            node.getLabel().apply(this);
        }
        if(node.getReg() != null)
        {
            node.getReg().apply(this);
        }
        outABeqEntoli(node);
    }

    public void inAJEntoli(AJEntoli node)
    {
        defaultIn(node);
    }

    public void outAJEntoli(AJEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAJEntoli(AJEntoli node)
    {
        inAJEntoli(node);
        // A jump has only its Label to visit.
        if(node.getLabel() != null)
        {
            node.getLabel().apply(this);
        }
        outAJEntoli(node);
    }

    public void inALiEntoli(ALiEntoli node)
    {
        defaultIn(node);
    }

    public void outALiEntoli(ALiEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseALiEntoli(ALiEntoli node)
    {
        inALiEntoli(node);
        // Number comes before Reg.
        if(node.getNumber() != null)
        {
            node.getNumber().apply(this);
        }
        if(node.getReg() != null)
        {
            node.getReg().apply(this);
        }
        outALiEntoli(node);
    }

    public void inANopEntoli(ANopEntoli node)
    {
        defaultIn(node);
    }

    public void outANopEntoli(ANopEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseANopEntoli(ANopEntoli node)
    {
        // Nop has no children, so only its two hooks run; caseAZeroReg and caseASpReg behave the
        // same way.
        inANopEntoli(node);
        outANopEntoli(node);
    }

    public void inALabelEntoli(ALabelEntoli node)
    {
        defaultIn(node);
    }

    public void outALabelEntoli(ALabelEntoli node)
    {
        defaultOut(node);
    }

    @Override
    public void caseALabelEntoli(ALabelEntoli node)
    {
        inALabelEntoli(node);
        // A label statement's only child is its Label token.
        if(node.getLabel() != null)
        {
            node.getLabel().apply(this);
        }
        outALabelEntoli(node);
    }

    public void inANumReg(ANumReg node)
    {
        defaultIn(node);
    }

    public void outANumReg(ANumReg node)
    {
        defaultOut(node);
    }

    @Override
    public void caseANumReg(ANumReg node)
    {
        inANumReg(node);
        // A numbered register's only child is its Number.
        if(node.getNumber() != null)
        {
            node.getNumber().apply(this);
        }
        outANumReg(node);
    }

    public void inAZeroReg(AZeroReg node)
    {
        defaultIn(node);
    }

    public void outAZeroReg(AZeroReg node)
    {
        defaultOut(node);
    }

    @Override
    public void caseAZeroReg(AZeroReg node)
    {
        inAZeroReg(node);
        outAZeroReg(node);
    }

    public void inASpReg(ASpReg node)
    {
        defaultIn(node);
    }

    public void outASpReg(ASpReg node)
    {
        defaultOut(node);
    }

    @Override
    public void caseASpReg(ASpReg node)
    {
        inASpReg(node);
        outASpReg(node);
    }

    public void inATempReg(ATempReg node)
    {
        defaultIn(node);
    }

    public void outATempReg(ATempReg node)
    {
        defaultOut(node);
    }

    @Override
    public void caseATempReg(ATempReg node)
    {
        inATempReg(node);
        // Like caseANumReg, only the Number child is visited.
        if(node.getNumber() != null)
        {
            node.getNumber().apply(this);
        }
        outATempReg(node);
    }

    public void inANumber(ANumber node)
    {
        defaultIn(node);
    }

    public void outANumber(ANumber node)
    {
        defaultOut(node);
    }

    @Override
    public void caseANumber(ANumber node)
    {
        inANumber(node);
        // Num is visited first, followed by the TMinus tokens from last to first. With two minus
        // tokens, the order is Num, minus[1], minus[0].
        if(node.getNum() != null)
        {
            node.getNum().apply(this);
        }
        {
            Object[] temp = node.getMinus().toArray();
            for(int i = temp.length-1; i >= 0 ; i--)
            {
                ((TMinus) temp[i]).apply(this);
            }
        }
        outANumber(node);
    }
}
