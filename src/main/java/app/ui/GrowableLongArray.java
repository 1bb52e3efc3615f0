package app.ui;

/**
 * A list of longs in a growing array (Compose's {@code MutableLongList}): the first {@link #size} of {@link #elements};
 * the first commit's {@link LongList} holds them and adds.
 */
public final class GrowableLongArray extends LongList {

    public GrowableLongArray(int initialCapacity) {
        super(Math.max(initialCapacity, 0));
    }

    public GrowableLongArray() {
        this(16);
    }

    public final long get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return this.elements[index];
    }

    public final long removeAt(int index) {
        long removed = get(index);
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        this.size--;
        return removed;
    }

    public final boolean contains(long element) {
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] == element) {
                return true;
            }
        }
        return false;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void clear() {
        this.size = 0;
    }
}
