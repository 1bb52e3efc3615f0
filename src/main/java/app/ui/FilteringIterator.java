/*
 * Lazily yields the elements of a ChainedIterator over the parent's first part, skipping each
 * element for which the parent's second part, a MediaTaskDispatcher, returns true. hasNext and
 * next share a one-element look-ahead: state -1 means not yet looked, 1 means nextItem holds a
 * kept element, and 0 means the source is exhausted.
 */
package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final Iterator source;
    public int state;
    public final ChainedIterable parent;

    public FilteringIterator(ChainedIterable chainedIterable) {
        this.parent = chainedIterable;
        this.source = new ChainedIterator((ChainedIterable) chainedIterable.first);
        this.state = -1;
    }

    /**
     * Keeps pulling until apply returns false for an element, so a run of skipped elements is
     * consumed in a single call.
     */
    public final void advance() {
        while (true) {
            Iterator it = this.source;
            if (!it.hasNext()) {
                this.state = 0;
                return;
            }
            Object next = it.next();
            if (!((Boolean) ((MediaTaskDispatcher) this.parent.second).apply(next)).booleanValue()) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object result = this.nextItem;
        // Clearing the slot drops the reference, and resetting to -1 makes the next call look
        // ahead again.
        this.nextItem = null;
        this.state = -1;
        return result;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
