/*
 * A growable list of primitive longs. It keeps a backing array and a size, and only the first size
 * slots count as contents. add grows the array when it is full, and equals, hashCode and toString
 * read just the live prefix.
 */
package app.ui;

import java.util.Arrays;

public class LongList {
    public int size;
    public long[] elements;

    public LongList(int initialCapacity) {
        // A zero capacity shares LongArrays.EMPTY, and a real array is allocated on the first add.
        this.elements = initialCapacity == 0 ? LongArrays.EMPTY : new long[initialCapacity];
    }

    @Override
    public final boolean equals(Object obj) {
        // Lists are equal when their sizes match and their first size elements match pairwise;
        // spare capacity is ignored.
        if (obj instanceof LongList) {
            LongList other = (LongList) obj;
            int otherSize = other.size;
            int size = this.size;
            if (otherSize == size) {
                long[] elements = this.elements;
                long[] otherElements = other.elements;
                IntRange range = FocusModifier.until(0, size);
                int index = range.first;
                int last = range.last;
                // An empty range (size 0) has nothing to compare, so two empty lists are equal.
                if (index <= last) {
                    // Advances while elements match and returns true on reaching the last index;
                    // the first mismatch leaves the loop and returns false.
                    for (; elements[index] == otherElements[index]; index++) {
                        if (index == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] elements = this.elements;
        int size = this.size;
        int hash = 0;
        // Only live elements contribute to the hash.
        for (int index = 0; index < size; index++) {
            hash += Long.hashCode(elements[index]) * 31;
        }
        return hash;
    }

    public final void add(long value) {
        // Grows to max(size+1, capacity*3/2). A full capacity of 4 becomes 6. Capacity 0 becomes
        // 1, because 0*3/2 is 0.
        if ((this.size + 1) > this.elements.length) {
            long[] copyOf = Arrays.copyOf(this.elements, Math.max((this.size + 1), (this.elements.length * 3) / 2));
            Preconditions.checkResultNotNull(copyOf, "copyOf(...)");
            this.elements = copyOf;
        }
        this.elements[this.size] = value;
        this.size++;
    }

    @Override
    public final String toString() {
        // Output looks like [1, 2, 3]; an empty list prints [].
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        long[] elements = this.elements;
        int size = this.size;
        int index = 0;
        while (true) {
            if (index >= size) {
                builder.append("]");
                break;
            }
            long element = elements[index];
            if (index == -1) {
                builder.append("...");
                break;
            }
            if (index != 0) {
                builder.append(", ");
            }
            builder.append(element);
            index++;
        }
        String result = builder.toString();
        Preconditions.checkResultNotNull(result, "toString(...)");
        return result;
    }
}
