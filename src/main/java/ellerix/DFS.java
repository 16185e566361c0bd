package ellerix;

import java.io.BufferedReader;
import java.util.LinkedList;

import mips16.analysis.DepthFirstAdapter;
import mips16.node.AAddEntoli;
import mips16.node.AAddiEntoli;
import mips16.node.AAndEntoli;
import mips16.node.ABeqEntoli;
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
import mips16.node.PNumber;
import mips16.node.PReg;
import mips16.node.Token;

import ellerix.entoles.BEQ;
import ellerix.entoles.I;
import ellerix.entoles.J;
import ellerix.entoles.R;
import ellerix.utils.Finals;

/**
 * Class for parsing an mips-16 Parse-Tree 
 */
public class DFS extends DepthFirstAdapter implements Finals
{
    /** errors that appear while parsing */
    private int errors = 0;
    /** the open file */
    private BufferedReader file;

    /**
     * Create a new DFS Walker.
     * @param br the open <code>BufferedReader</code> (file)
     */
    DFS(BufferedReader br)
    {
        file = br;
    }

    /**
     * Returns <code>true</code> if there are any errors while parsing.
     * Otherwise it returns <code>false</code>.
     */
    public boolean hasErrors()
    {
        return errors > 0;
    }

    /**
     * Gets and returns the number of errors while parsing.
     * @return number of errors
     */
    public int errors()
    {
        return errors;
    }
    
    /**
     * This method reports an error to <code>System.err</code>
     * using the <code>CExc</code> class.
     * and raises the error counter.
     * @param t the {@link Token} with the error
     * @param cause the cause of the error
     * @see CExc
     */
    void reportError(Token t, String cause)
    {
        // Every report counts. Main writes no output while the count is above zero.
        errors++;
        (new CExc(t, file, cause)).printStackTrace(System.err);
    }

    public void caseAAddEntoli(AAddEntoli node)
    {
        Pools.addComm(new R(ADD, getReg(node.getRd()), 
                getReg(node.getRs()), getReg(node.getRt())));
    }

    public void caseAAndEntoli(AAndEntoli node)
    {
        Pools.addComm(new R(AND, getReg(node.getRd()), 
                getReg(node.getRs()), getReg(node.getRt())));
    }

    public void caseAAddiEntoli(AAddiEntoli node)
    {
        Pools.addComm(new I(ADDI, getReg(node.getRd()), 
                getReg(node.getRs()), getNum(node.getNumber())));
    }

    public void caseABeqEntoli(ABeqEntoli node)
    {
        // The target is stored by name, because a label that appears later in the source is not
        // yet in Pools when this runs.
        Pools.addComm(new BEQ(getReg(node.getReg()), node.getLabel().getText()));
    }

    public void caseAGeqEntoli(AGeqEntoli node)
    {
        // geq reads only rd and rs, so the rt field is encoded as 0.
        Pools.addComm(new R(GEQ, getReg(node.getRd()), 
                getReg(node.getRs()), 0));
    }

    public void caseAJEntoli(AJEntoli node)
    {
        Pools.addComm(new J(node.getLabel().getText()));
    }

    public void caseALiEntoli(ALiEntoli node)
    {
        // li uses the addi opcode, with source register 0, which is the zero register.
        Pools.addComm(new I(ADDI, getReg(node.getReg()), 0, 
                getNum(node.getNumber())));
    }

    public void caseALwEntoli(ALwEntoli node)
    {
        // The offset is optional. It is read only from a one-element list, and a missing offset is
        // encoded as 0.
        LinkedList l = node.getNumber();
        PNumber imm = null;
        if (l.size()==1) imm = (PNumber) l.getFirst();

        Pools.addComm(new I(LW, getReg(node.getPou()), 
                getReg(node.getAd()), imm==null? 0 : getNum(imm)));
    }

    public void caseANopEntoli(ANopEntoli node)
    {
        // nop is the NOP opcode with every field 0. Main uses this same form as padding.
        Pools.addComm(new I(NOP, 0, 0, 0));
    }

    public void caseANotEntoli(ANotEntoli node)
    {
        Pools.addComm(new R(NOT, getReg(node.getRd()), 
                getReg(node.getRs()), 0));
    }

    public void caseAOrEntoli(AOrEntoli node)
    {
        Pools.addComm(new R(OR, getReg(node.getRd()), 
                getReg(node.getRs()), getReg(node.getRt())));
    }

    public void caseASubEntoli(ASubEntoli node)
    {
        Pools.addComm(new R(SUB, getReg(node.getRd()), 
                getReg(node.getRs()), getReg(node.getRt())));
    }

    public void caseASwEntoli(ASwEntoli node)
    {
        LinkedList l = node.getNumber();
        PNumber imm = null;
        if (l.size()==1) imm = (PNumber) l.getFirst();
        
        Pools.addComm(new I(SW, getReg(node.getPou()), 
                getReg(node.getAd()), imm==null? 0 : getNum(imm)));
    }

    public void caseALabelEntoli(ALabelEntoli node)
    {
        // A label takes the number of commands added so far, which is the index of the next
        // command.
        Pools.addLabel(node.getLabel().getText());
    }

    public void caseAMetavliti(AMetavliti node)
    {
        int t = 0;
        for (Object i: node.getNumber())
        {
            t = getNum((ANumber) i);
            // Out-of-range values are reported like any operand, so nothing is written.
            if (t != Integer.MIN_VALUE) Pools.addData(t);
        }
    }

    /**
     * Method for reading Registers like <code>PReg</code>.
     * 
     * @param reg the Register to read and resolve
     * @return the number value of the Register, or
     * <code>-1</code> if there was an error.
     */
    private int getReg(PReg reg)
    {
        ANumber t = null;
        int ret = -1;
        
        // zero always maps to 0 and sp to 7.
        if (reg instanceof AZeroReg) return 0;
        else if (reg instanceof ASpReg) return 7;
        else if (reg instanceof ANumReg)
        {
            // A number outside -64 to 63 comes back as MIN_VALUE and fails the range check too.
            ret = getNumber(t = (ANumber) ((ANumReg) reg).getNumber());
            if (ret >= 0 && ret < 8) return ret;
            reportError(t.getNum(), "Invalid Value :" + ret);
        } else if (reg instanceof ATempReg)
        {
            ret = getNumber(t = (ANumber) ((ATempReg) reg).getNumber());
            // Temporaries accept only 1 to 6. Plain numbered registers accept 0 to 7.
            if (ret > 0 && ret < 7) return ret;
            reportError(t.getNum(), "Invalid Value :" + ret);
        } else
            reportError(t.getNum(), "Invalid Value :" + ret);
        // The caller still builds the command with -1. The reported error keeps that command from
        // ever being written.
        return -1;
    }

    /**
     * A method to read a {@link PNumber}, reporting an error
     * if it is not valid.
     * 
     * @param number the {@link PNumber} Node
     * @return the value of the Number, or {@link Integer#MIN_VALUE}
     * if it is not valid
     */
    public int getNum(PNumber number)
    {
        int num = getNumber(number);
        // Reports the error but still returns MIN_VALUE. The error count, not the value, is what
        // stops output.
        if (num == Integer.MIN_VALUE) reportError(
                ((ANumber) number).getNum(), "Invalid Value: "+num);
        return num;
    }
    
    /**
     * A method to read a {@link PNumber}.
     * It reads it as a decimal, hexadecimal or octal number.
     * 
     * @param number the {@link PNumber} Node
     * @return the value of the Number, or {@link Integer#MIN_VALUE}
     * if it is not valid
     */
    public int getNumber(PNumber number)
    {
        ANumber tok = (ANumber) number;
        // Starts at MAX_VALUE, so text that Integer.decode rejects lands out of range. Even
        // negated, -2147483647 is below -64.
        int num = Integer.MAX_VALUE;
        try {
            num = Integer.decode(tok.getNum().getText());
        } catch (Throwable t) {;}
        // Any non-empty minus list negates once. Two minus tokens do not cancel.
        num *= tok.getMinus().size()==0? 1: -1;
        // Values must fit seven-bit two's complement, -64 to 63. For example, 64 or -65 becomes
        // MIN_VALUE, the invalid marker.
        if (num > 63 || num < -64)
            num = Integer.MIN_VALUE;
        return num;
    }

}
