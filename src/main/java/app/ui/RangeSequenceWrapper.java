package app.ui;

import java.util.Iterator;

/** A sequence seen as an Iterable (Kotlin's {@code Sequence.asIterable()}): split walks its delimited ranges through it. */
public final class RangeSequenceWrapper implements Iterable {
    public final InputSequence sequence;

    public RangeSequenceWrapper(InputSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
