/*
 * Pairs a parser state number with the list of nodes held for it.
 */
package mips16.parser;

import java.util.ArrayList;

final class State
{
    int state;
    ArrayList nodes;

    State(int state, ArrayList nodes)
    {
        this.state = state;
        this.nodes = nodes;
    }
}
