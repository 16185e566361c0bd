package ellerix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PushbackReader;

import mips16.lexer.Lexer;
import mips16.lexer.LexerException;
import mips16.node.Start;
import mips16.parser.Parser;
import mips16.parser.ParserException;

import ellerix.entoles.Command;
import ellerix.entoles.I;
import ellerix.utils.Finals;
import ellerix.utils.ToExec;

/**
 * A class for controlling the MIPS-16 Assembler as a whole.
 */
public class Main implements Finals
{
    
    /** the absolute path of the source file */
    private static String file = null;
    
    /**
     * The main method of the MIPS-16 Assembler.
     * 
     * @param args the arguments given from the command line
     * @throws Throwable Throws {@link Throwable} when re-thrown.
     */
    @SuppressWarnings("nls")
    public static void main(String[] args) throws Throwable {
        // Only the first argument is used. With no argument, a usage message is printed instead.
        if (args != null && args.length > 0)
            assemble(args[0]);
        else
            System.out.println("Doste san parametro to arheio pou thelete na ginei assembling.");
    }

    /** the open file (if one has been open) */
    private static BufferedReader fileRead = null;
    
    /**
     * Assemble the given MIPS-16 source file.
     * 
     * @param source the source code file
     * @throws ParserException If there is an error in the syntax
     * @throws LexerException If the source cannot be tokenized
     * @throws IOException If an IO Exception occures
     * @throws RuntimeException If the file cannot be read or opened
     */
    @SuppressWarnings("nls")
    private static void assemble(String source) throws ParserException, LexerException, IOException
    {
        file = source;
        File fi = new File(file);
        // canRead is false both for a missing file and for an unreadable one.
        if (!fi.canRead())
            throw new RuntimeException("File not found.");
        else
            fi = fi.getAbsoluteFile();
        file = fi.getAbsolutePath();
        
        boolean wasOK = false;
        Start s = null;
        try {
            fileRead = new BufferedReader(new FileReader(file));
            // Marks the start of the file so CExc can reset and reread source lines. Once more
            // than 100000 characters have been read past the mark, reset throws.
            fileRead.mark(100000);
        } catch (Throwable ex) {
            throw new RuntimeException(ex);
        }
        // Lexer and parser errors propagate as exceptions before the tree is walked.
        try {
            s = new Parser(new Lexer(new PushbackReader(fileRead, 1024))).parse();
            
            wasOK = readText(s);
        } finally {
            fileRead.close();
        }
        // Nothing is written unless the walk reported no errors. This keeps commands built with -1
        // registers out of the output, and the run then fails with status 1.
        if (wasOK)
        {
            String p = fi.getParent();
            // Since fi is absolute, p falls back to source only when the path has no parent.
            if (p == null) p = source;
            ToExec e = new ToExec(p);
            // Output layout: one nop, the program's commands, five nops, then opcode 6. The data
            // follows the commands.
            e.addCommand(new I(NOP, 0, 0, 0));
            for (Command i: Pools.commands())
                e.addCommand(i);
            e.addCommand(new I(NOP, 0, 0, 0));
            e.addCommand(new I(NOP, 0, 0, 0));
            e.addCommand(new I(NOP, 0, 0, 0));
            e.addCommand(new I(NOP, 0, 0, 0));
            e.addCommand(new I(NOP, 0, 0, 0));
            e.addCommand(new I(EOR, 0, 0, 0));
            for (Integer i: Pools.datas())
                e.addData(i);
            e.close();
            System.out.println("Process Completed");
        }
        else
            System.exit(1);
        
    }

    /**
     * A method to walk the parsed source code,
     * collecting its commands, labels and data
     * and reporting any errors found.
     * 
     * @param st the source code's Parse-Tree (as {@link Start})
     * @return <code>true</code> if there were no errors.
     */
    @SuppressWarnings("nls")
    private static boolean readText(Start st)
    {
        DFS pass = new DFS(fileRead);
        st.apply(pass);
        if (pass.hasErrors())
            System.err.println(pass.errors() + " error" +
                (pass.errors() > 1? "s" : "") + " found.");
        return (!pass.hasErrors());
    }
}
