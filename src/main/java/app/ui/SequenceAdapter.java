package app.ui;

import kotlin.sequences.Sequence;
import java.util.Iterator;

/** An iterable seen as a sequence (kind 0: iterates the iterable itself). */
public final class SequenceAdapter implements Sequence {
    public final int kind;
    public final Iterable source;

    public SequenceAdapter(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}
