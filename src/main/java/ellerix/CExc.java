/*
 * Reports an assembly error against its source text. It keeps the offending token and the source
 * reader. Printing rewinds the reader, reads down to the token's line, and prints the position,
 * the message, that line and a caret under the column. With no reader, or on any failure, it falls
 * back to the ordinary stack trace.
 */
package ellerix;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.io.PrintWriter;

import mips16.node.Token;

public class CExc extends Exception
{
    private Token token;
    private BufferedReader file;

    @SuppressWarnings("unused")
    private CExc() {;}
    
    public static void print(Token t, BufferedReader file, String cause)
    {
        new CExc(t, file, cause).printStackTrace(System.err);
    }

    public CExc(Token t, BufferedReader file, String cause)
    {
        super(cause);
        token = t;
        this.file = file;
    }

    public CExc(Token t, BufferedReader file) {
        token = t;
        this.file = file;
    }
    
    public void printStackTrace(PrintWriter err)
    {
        if (file == null)
        {
            super.printStackTrace(err);
            return;
        }
        try {
            int line = token.getLine();
            int pos = token.getPos();
            // Returns to the reader's mark, which Main sets at the file start; a failed reset is
            // ignored.
            try {
                file.reset();
            } catch (Throwable t) {;}
            String str = null;
            for (int i = 0; i < line; i++)
                str = file.readLine();
            err.print("[" + line + "," + pos + "]" + ": ");
            if (getMessage() != null)
                err.print(getMessage());
            err.println();
            err.println(str);
            // Tabs before the column are echoed so the caret lines up; with no tabs, pos 5 gives
            // four spaces then the caret.
            int tabs = 0;
            for (int i = 0; i < pos; i++)
                if (str.charAt(i) == '\t')
                    tabs++;
            for (int i = 0; i < tabs; i++)
                err.print('\t');
            for (int i = tabs + 1; i < pos; i++)
                err.print(' ');
            err.println('^');
        } catch (Throwable t) {
            super.printStackTrace(err);
        }
        err.println();
    }
    
    public void printStackTrace(PrintStream w)
    {
        printStackTrace(new PrintWriter(w, true));
    }
    
    public void printStackTrace()
    {
        printStackTrace(new PrintWriter(System.err, true));
    }

}
