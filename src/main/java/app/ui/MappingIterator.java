package app.ui;

import kotlin.sequences.Sequence;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Iterates a mapped sequence: each element of the source ({@code first}) passed through {@code second}. */
public final class MappingIterator implements Iterator, KMappedMarker {
    public final Iterator source;
    public final ChainedIterable parent;

    public MappingIterator(ChainedIterable parent) {
        this.parent = parent;
        this.source = ((Sequence) parent.first).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return ((Function1) this.parent.second).invoke(this.source.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
