package app.ui;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Iterates a chained sequence, the source of a filter. */
public final class ChainedIterator implements Iterator, KMappedMarker {
    public final Iterator source;

    public ChainedIterator(ChainedIterable sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return this.source.next();
    }
}
