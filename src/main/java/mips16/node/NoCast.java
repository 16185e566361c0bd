/*
 * Shared Cast instance that returns its argument unchanged, including null.
 */
package mips16.node;

public class NoCast implements Cast
{
    public static final NoCast instance = new NoCast();

    private NoCast()
    {
    }

    @Override
    public Object cast(Object o)
    {
        return o;
    }
}
