/*
 * Checked exception whose only content is the message passed to Exception.
 */
package mips16.lexer;

public class LexerException extends Exception
{
    public LexerException(String message)
    {
        super(message);
    }
}
