/*
 * Sequence over an input string, a limit and a two-argument function; each iterator() call returns
 * a new RangeIterator built from this object.
 */
package app.ui;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class InputSequence implements Sequence {
    public final TwoArgFunction context;
    public final String input;
    public final int limit;

    public InputSequence(String input, int limit, TwoArgFunction context) {
        // A null input throws at construction.
        Preconditions.checkNotNullParameter(input, "input");
        this.input = input;
        this.limit = limit;
        this.context = context;
    }

    @Override
    public final Iterator iterator() {
        return new RangeIterator(this);
    }
}
