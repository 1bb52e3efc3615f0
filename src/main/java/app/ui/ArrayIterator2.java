/*
 * Implements next for a PairArrayIterator over a flat array that keeps keys at even slots and each
 * value in the slot after its key, yielding entries, keys or values depending on kind.
 */
package app.ui;

// Walks an array of alternating keys and values, two slots per step.
public final class ArrayIterator2 extends PairArrayIterator {
    public final int kind; // 0 = entry, 1 = key, otherwise value

    public ArrayIterator2(final int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int index = this.index;
                // Each call advances index by two; from index 4 it reads key array[4] and value
                // array[5] and leaves index at 6.
                this.index = index + 2;
                Object[] array = this.array;
                return new ReadOnlyEntry(array[index], 0, array[index + 1]);
            }
            case 1: {
                int index = this.index;
                this.index = index + 2;
                return this.array[index];
            }
            default: {
                int index = this.index;
                this.index = index + 2;
                return this.array[index + 1];
            }
        }
    }
}
