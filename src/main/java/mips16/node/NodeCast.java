/*
 * Shared Cast that throws ClassCastException for non-Node arguments; null passes through.
 */
package mips16.node;

public class NodeCast implements Cast
{

    public static final NodeCast instance = new NodeCast();

    private NodeCast() {
    }

    @Override
    public Object cast(Object o) {
        return (Node) o;
    }

}
