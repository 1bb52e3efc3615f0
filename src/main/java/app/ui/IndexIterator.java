package app.ui;

import java.util.NoSuchElementException;

/** The iterator of an {@link IntRange}: {@link #hasMore} (also {@link #hasNext}) until the last value. */
public class IndexIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasMore;
    public boolean hasNext;
    public int next;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean more = step > 0 ? first <= last : first >= last;
        this.hasMore = more;
        this.hasNext = more;
        this.next = more ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        if (value == this.finalElement) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    public final int nextIndex() {
        return nextInt();
    }
}
