package app.ui;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Walks a sequence: the matches of a regex search ({@link MatchSequence}), or a generated sequence
 * ({@link ChainedIterable} of kind 1: Kotlin's {@code generateSequence}, from its seed — a value or a
 * function giving it — each next item what its function makes of the one before, until null).
 */
public final class MatchIterator implements Iterator {
    private final Iterator delegate;
    private final ChainedIterable generator;
    private Object nextItem;
    /** -2 before the seed, -1 to compute the next item, 0 done, 1 item ready. */
    private int nextState = -2;

    public MatchIterator(Sequence sequence) {
        if (sequence instanceof ChainedIterable && ((ChainedIterable) sequence).kind == 1) {
            this.generator = (ChainedIterable) sequence;
            this.delegate = null;
        } else {
            this.generator = null;
            this.delegate = sequence.iterator();
        }
    }

    private void calcNext() {
        if (this.nextState == -2) {
            Object seed = this.generator.first;
            this.nextItem = seed instanceof ValueProvider4 ? ((ValueProvider4) seed).invoke() : seed;
        } else {
            this.nextItem = ((Function1) this.generator.second).invoke(this.nextItem);
        }
        this.nextState = this.nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (this.delegate != null) {
            return this.delegate.hasNext();
        }
        if (this.nextState < 0) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public Object next() {
        if (this.delegate != null) {
            return this.delegate.next();
        }
        if (this.nextState < 0) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        this.nextState = -1;
        return result;
    }
}
