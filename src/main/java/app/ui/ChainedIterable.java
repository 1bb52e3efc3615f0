/*
 * Exposes one of three iterators chosen by kind. Each call to iterator builds a new iterator
 * object and passes it this sequence, so that iterator can read first and second.
 */
package app.ui;

import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function1;


import java.util.Iterator;

public final class ChainedIterable implements Sequence {

    public final int kind;
    public final Object first;
    public final Object second;

    public ChainedIterable(int i, Function1 function1, Object obj) {
        this.kind = i;
        this.first = obj;
        this.second = function1;
    }

    @Override
    public final Iterator iterator() {
        // Only 0 and 1 are matched exactly. Any other kind, negative values included, falls to
        // MappingIterator.
        switch (this.kind) {
            case 0:
                return new FilteringIterator(this);
            case 1:
                return new MatchIterator(this);
            default:
                return new MappingIterator(this);
        }
    }
}
