package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the entries of a {@link WeakLinkedList} from {@link #expectedEnd}'s other end: forwards
 * ({@link #descending} false, from the head) or backwards (from the tail). Entries removed while it
 * walks are stepped over: the list tells each live iterator of a removal ({@link #supportRemove}).
 */
public final class WeakLinkedIterator extends FilterBase implements Iterator {
    public LinkedEntry next;
    public LinkedEntry expectedEnd;
    public final boolean descending;

    /** Iterates from {@code start} to {@code end}; {@code direction} 0 forwards, 1 backwards. */
    public WeakLinkedIterator(LinkedEntry start, LinkedEntry end, int direction) {
        this.descending = direction != 0;
        this.next = this.descending ? end : start;
        this.expectedEnd = this.descending ? start : end;
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        LinkedEntry result = this.next;
        if (result == null) {
            throw new NoSuchElementException();
        }
        this.next = nextNode();
        return result;
    }

    private LinkedEntry nextNode() {
        if (this.next == this.expectedEnd || this.expectedEnd == null) {
            return null;
        }
        return forward(this.next);
    }

    private LinkedEntry forward(LinkedEntry entry) {
        return this.descending ? entry.prev : entry.next;
    }

    private LinkedEntry backward(LinkedEntry entry) {
        return this.descending ? entry.next : entry.prev;
    }

    /** The list is about to remove {@code entry}: moves this iterator's bounds off it. */
    public void supportRemove(LinkedEntry entry) {
        if (this.expectedEnd == entry && entry == this.next) {
            this.next = null;
            this.expectedEnd = null;
        }
        if (this.expectedEnd == entry) {
            this.expectedEnd = backward(this.expectedEnd);
        }
        if (this.next == entry) {
            this.next = nextNode();
        }
    }

    @Override
    public void apply(FilterRequest command) {
        supportRemove((LinkedEntry) (Object) command);
    }
}
