package app.ui;

import java.util.NoSuchElementException;

/**
 * Walks the leaves of a persistent vector's trie (kotlinx's {@code TrieIterator}): 32-wide arrays
 * {@link #height} levels deep, from the root in {@link #path}[0]; {@link #size} elements in all
 * (the trie part, a multiple of 32), now at {@link #index}. {@link #isInRightEdge} marks the
 * position past the last element.
 */
public final class ChunkIterator extends ListIteratorBase {
    public int height;
    public Object[] path;
    public boolean isInRightEdge;

    public ChunkIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.path[0] = root;
        this.isInRightEdge = index == size;
        fillPath(index - (this.isInRightEdge ? 1 : 0), 1);
    }

    private static int indexSegment(int index, int shift) {
        return (index >> shift) & 31;
    }

    /** Fills the path below {@code fromHeight} down to the leaf that holds {@code index}. */
    public final void fillPath(int index, int fromHeight) {
        int shift = (this.height - fromHeight) * 5;
        for (int i = fromHeight; i < this.height; i++) {
            this.path[i] = ((Object[]) this.path[i - 1])[indexSegment(index, shift)];
            shift -= 5;
        }
    }

    /** Refills the path from the first level where the index's digits changed. */
    private void fillPathIfNeeded(int indexPredicate) {
        int shift = 0;
        while (indexSegment(this.index, shift) == indexPredicate) {
            shift += 5;
        }
        if (shift > 0) {
            fillPath(this.index, this.height - 1 - shift / 5 + 1);
        }
    }

    private Object elementAtCurrentIndex() {
        return ((Object[]) this.path[this.height - 1])[this.index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = elementAtCurrentIndex();
        this.index++;
        if (this.index == this.size) {
            this.isInRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.index--;
        if (this.isInRightEdge) {
            this.isInRightEdge = false;
            return elementAtCurrentIndex();
        }
        fillPathIfNeeded(31);
        return elementAtCurrentIndex();
    }
}
