/*
 * Walks a mips16 syntax tree depth first from Start, visiting each node's children in a fixed
 * order and bracketing every production node with an in hook before its children and an out hook
 * after. Each specific in or out hook only forwards to defaultIn or defaultOut, and both are
 * empty. A subclass can therefore react to every node by overriding the two defaults, or to one
 * kind by overriding its own hook. Null children are skipped and list children are applied one by
 * one. Tokens reached this way go to whatever case methods the superclass provides for them.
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
 * Overriding a case method replaces the walk below that node, so its children are visited only if
 * the override applies them itself; overriding an in or out hook keeps the walk intact.
 */
public class DepthFirstAdapter extends AnalysisAdapter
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
     * Reached from every in hook that is not overridden, so overriding it sees Start and every
     * production node before any of their children.
     */
    public void defaultIn(Node node)
    {
    }

    /**
     * Reached from every out hook that is not overridden, after all of that node's children have
     * been visited.
     */
    public void defaultOut(Node node)
    {
    }

    @Override
    public void caseStart(Start node)
    {
        // The whole file subtree is walked before the end-of-file token, and outStart fires last,
        // after every other out hook.
        inStart(node);
        node.getPFile().apply(this);
        node.getEOF().apply(this);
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
        // Every element of getEntoles is visited, in list order, before any element of
        // getMetavliti; an empty list adds nothing, and inAFile and outAFile still fire.
        inAFile(node);
        {
            // Each element is cast to PEntoles, so an element of any other type raises
            // ClassCastException here and ends the walk.
            Object temp[] = node.getEntoles().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((PEntoles) temp[i]).apply(this);
            }
        }
        {
            Object temp[] = node.getMetavliti().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((PMetavliti) temp[i]).apply(this);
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
        // The label is optional; when it is null the numbers are still visited.
        if(node.getLabel() != null)
        {
            node.getLabel().apply(this);
        }
        {
            // Numbers follow the label in list order; with an empty list only the label, if
            // present, is visited.
            Object temp[] = node.getNumber().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((PNumber) temp[i]).apply(this);
            }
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
        // An entry holds at most one getEntoli child; when it is null, the in and out hooks still
        // fire with nothing visited between them.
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
        // Operands are visited rd, then rs, then rt, so an analysis collecting them in visit order
        // gets them in that order; sub, and, and or below keep the same order.
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRt() != null)
        {
            node.getRt().apply(this);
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
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRt() != null)
        {
            node.getRt().apply(this);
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
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRt() != null)
        {
            node.getRt().apply(this);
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
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        if(node.getRt() != null)
        {
            node.getRt().apply(this);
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
        // Only rd and rs are walked here, so an analysis counting visited registers sees two for
        // this form, not the three of add; not below does the same.
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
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
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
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
        // Visits pou, then every number in its list, then ad. With one number the order is pou,
        // that number, ad; with an empty list pou and ad are visited back to back.
        if(node.getPou() != null)
        {
            node.getPou().apply(this);
        }
        {
            Object temp[] = node.getNumber().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((PNumber) temp[i]).apply(this);
            }
        }
        if(node.getAd() != null)
        {
            node.getAd().apply(this);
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
        // Same pou, numbers, ad order as sw, with numbers cast to PNumber in the same way.
        if(node.getPou() != null)
        {
            node.getPou().apply(this);
        }
        {
            Object temp[] = node.getNumber().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((PNumber) temp[i]).apply(this);
            }
        }
        if(node.getAd() != null)
        {
            node.getAd().apply(this);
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
        if(node.getRd() != null)
        {
            node.getRd().apply(this);
        }
        if(node.getRs() != null)
        {
            node.getRs().apply(this);
        }
        // The number comes last, after both registers, so its minus and num tokens are reached
        // only after rd and rs.
        if(node.getNumber() != null)
        {
            node.getNumber().apply(this);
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
        // One register is walked, then the label token.
        if(node.getReg() != null)
        {
            node.getReg().apply(this);
        }
        if(node.getLabel() != null)
        {
            node.getLabel().apply(this);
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
        // Only the label token is visited.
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
        // The register is visited before the number.
        if(node.getReg() != null)
        {
            node.getReg().apply(this);
        }
        if(node.getNumber() != null)
        {
            node.getNumber().apply(this);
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
        // There are no children, so the in and out hooks fire back to back.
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
        // The label token is the only child.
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
        // The register is given by a number node, so the walk descends into the ANumber case and
        // reaches its minus and num tokens.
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
        // No children are visited, so only the hooks fire.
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
        // As with the zero register, only the in and out hooks run.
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
        // Like the numbered register, this descends into its number.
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
        {
            // Minus tokens are visited first, in list order, then num; a number with two minus
            // tokens yields minus, minus, num, and with none only num is visited.
            Object temp[] = node.getMinus().toArray();
            for(int i = 0; i < temp.length; i++)
            {
                ((TMinus) temp[i]).apply(this);
            }
        }
        // num is null-checked like the other single children, so a number with no num child ends
        // after its minus tokens.
        if(node.getNum() != null)
        {
            node.getNum().apply(this);
        }
        outANumber(node);
    }
}
