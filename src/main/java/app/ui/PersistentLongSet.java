/*
 * Every operation returns a new instance, or this when the content would not change. Adding a
 * value above the two-word window moves the base up, and bits that fall out of the words are
 * spilled into the overflow array. The overflow array is null, not empty, when there are no such
 * values. Union and subtract combine the words directly when both sets share the base and the same
 * overflow array; otherwise they apply add or remove once per element of the smaller side's role.
 * Lookups below the base use binary search on the overflow array.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Immutable set of longs: two 64-bit words holding the values from {@code base} up to {@code base + 127},
 * plus a sorted array for the values below {@code base}.
 */
public final class PersistentLongSet implements Iterable, MappedMarker {
    /**
     * Union and subtract compare against EMPTY by identity, so an empty set built another way
     * takes the general path.
     */
    public static final PersistentLongSet EMPTY = new PersistentLongSet(0, 0, 0, null);
    public final long base;
    public final long[] overflow;
    public final long upperWord;
    public final long lowerWord;

    /**
     * The constructor does no checks: overflow must stay sorted, below base and free of
     * duplicates, or binary search and contains break.
     */
    public PersistentLongSet(long upperWord, long lowerWord, long base, long[] overflow) {
        this.upperWord = upperWord;
        this.lowerWord = lowerWord;
        this.base = base;
        this.overflow = overflow;
    }

    public final PersistentLongSet add(long value) {
        long base = this.base;
        long offset = value - base;
        long lower = this.lowerWord;
        // A bit that is already set returns this, so adding a value that is present allocates
        // nothing.
        if (offset >= 0 && offset < 64) {
            long bit = 1L << ((int) offset);
            return (lower & bit) == 0 ? new PersistentLongSet(this.upperWord, lower | bit, base, this.overflow) : this;
        }
        long upper = this.upperWord;
        if (offset >= 64 && offset < 128) {
            long bit = 1L << (((int) offset) - 64);
            return (upper & bit) == 0 ? new PersistentLongSet(bit | upper, lower, base, this.overflow) : this;
        }
        long[] overflow = this.overflow;
        if (offset >= 128) {
            if (contains(value)) {
                return this;
            }
            // Move the words up until the value fits; bits that drop out of the words go to the sorted array
            long wordSize = 64;
            // The new base is the multiple of 64 at or below value + 1. For example, base 0 and
            // value 200 give (201 / 64) * 64 = 192, so 200 then lands at offset 8 of lowerWord.
            long targetBase = ((value + 1) / wordSize) * wordSize;
            // value + 1 wraps negative only for Long.MAX_VALUE; the clamp is Long.MAX_VALUE - 127,
            // the highest base whose window still ends at Long.MAX_VALUE.
            if (targetBase < 0) {
                targetBase = 9223372036854775680L;
            }
            long[] newOverflow = null;
            long newBase = this.base;
            DecayStateHolder holder = null;
            while (true) {
                if (newBase >= targetBase) {
                    targetBase = newBase;
                    break;
                }
                // Each step moves the set bits of the current lower word into the holder's list in
                // ascending order, then slides upperWord down. The loop ends when the base reaches
                // the target or no upper bits remain.
                if (lower != 0) {
                    if (holder == null) {
                        holder = new DecayStateHolder(overflow);
                    }
                    for (int i = 0; i < 64; i++) {
                        if ((lower & (1L << i)) != 0) {
                            holder.list.add(i + newBase);
                        }
                    }
                }
                if (upper == 0) {
                    lower = 0;
                    break;
                }
                newBase += wordSize;
                lower = upper;
                upper = 0;
            }
            // The spilled values are copied into a new array; if none were collected, the old
            // overflow array is reused.
            if (holder != null) {
                GrowableLongArray list = holder.list;
                int size = list.size;
                if (size != 0) {
                    newOverflow = new long[size];
                    long[] elements = list.elements;
                    for (int i = 0; i < size; i++) {
                        newOverflow[i] = elements[i];
                    }
                }
                if (newOverflow == null) {
                    newOverflow = overflow;
                }
            } else {
                newOverflow = overflow;
            }
            // The recursive call places value against the new base and words.
            return new PersistentLongSet(upper, lower, targetBase, newOverflow).add(value);
        }
        // Values below the base go to the sorted overflow array; if there is no array yet, a
        // one-element array is created.
        if (overflow == null) {
            return new PersistentLongSet(upper, lower, base, new long[]{value});
        }
        int index = ComposeSupport.binarySearchLong(overflow, value);
        if (index < 0) {
            // Decodes the insertion point from a negative search result. For overflow [3, 9] and
            // value 5 the search gives -2, so 5 goes to index 1, giving [3, 5, 9].
            int insertAt = -(index + 1);
            int length = overflow.length;
            long[] newOverflow = new long[length + 1];
            LongArrays.copyInto(overflow, newOverflow, 0, 0, insertAt);
            LongArrays.copyInto(overflow, newOverflow, insertAt + 1, insertAt, length);
            newOverflow[insertAt] = value;
            return new PersistentLongSet(this.upperWord, this.lowerWord, this.base, newOverflow);
        }
        return this;
    }

    public final PersistentLongSet union(PersistentLongSet other) {
        if (other == EMPTY) {
            return this;
        }
        PersistentLongSet empty = EMPTY;
        if (this == empty) {
            return other;
        }
        long otherBase = other.base;
        long base = this.base;
        if (otherBase == base) {
            long[] otherOverflow = other.overflow;
            long[] overflow = this.overflow;
            // The same base and the same overflow array instance let the words be ORed directly;
            // equal but distinct arrays take the slower path.
            if (otherOverflow == overflow) {
                return new PersistentLongSet(this.upperWord | other.upperWord, this.lowerWord | other.lowerWord, base, overflow);
            }
        }
        long[] overflow = this.overflow;
        // When this set has no overflow array, its window bits are added into other one at a time.
        // Otherwise, other's overflow values and window bits are added into this set.
        if (overflow == null) {
            if (overflow != null) {
                for (long element : overflow) {
                    other = other.add(element);
                }
            }
            PersistentLongSet result = other;
            long lower = this.lowerWord;
            if (lower != 0) {
                for (int i = 0; i < 64; i++) {
                    if ((lower & (1L << i)) != 0) {
                        // i + base rebuilds each value from its bit position; bits of the upper
                        // word add a further 64.
                        result = result.add(i + base);
                    }
                }
            }
            long upper = this.upperWord;
            if (upper != 0) {
                for (int i = 0; i < 64; i++) {
                    if ((upper & (1L << i)) != 0) {
                        result = result.add(i + base + 64);
                    }
                }
            }
            return result;
        }
        PersistentLongSet result = this;
        long[] otherOverflow = other.overflow;
        if (otherOverflow != null) {
            for (long element : otherOverflow) {
                result = result.add(element);
            }
        }
        long otherLower = other.lowerWord;
        if (otherLower != 0) {
            for (int i = 0; i < 64; i++) {
                if ((otherLower & (1L << i)) != 0) {
                    result = result.add(i + otherBase);
                }
            }
        }
        long otherUpper = other.upperWord;
        if (otherUpper != 0) {
            for (int i = 0; i < 64; i++) {
                if ((otherUpper & (1L << i)) != 0) {
                    result = result.add(i + otherBase + 64);
                }
            }
        }
        return result;
    }

    public final PersistentLongSet subtract(PersistentLongSet other) {
        PersistentLongSet empty = EMPTY;
        if (other == empty) {
            return this;
        }
        if (this == empty) {
            return empty;
        }
        long otherBase = other.base;
        long base = this.base;
        if (otherBase == base) {
            long[] otherOverflow = other.overflow;
            long[] overflow = this.overflow;
            // The words are combined with AND NOT, and the shared overflow array is kept as it is.
            if (otherOverflow == overflow) {
                return new PersistentLongSet(this.upperWord & (other.upperWord ^ (-1)), this.lowerWord & (other.lowerWord ^ (-1)), base, overflow);
            }
        }
        // Otherwise, each of other's values is removed one at a time, and each removal produces a
        // new set.
        PersistentLongSet result = this;
        long[] otherOverflow = other.overflow;
        if (otherOverflow != null) {
            for (long element : otherOverflow) {
                result = result.remove(element);
            }
        }
        long otherLower = other.lowerWord;
        if (otherLower != 0) {
            for (int i = 0; i < 64; i++) {
                if ((otherLower & (1L << i)) != 0) {
                    result = result.remove(i + otherBase);
                }
            }
        }
        long otherUpper = other.upperWord;
        if (otherUpper != 0) {
            for (int i = 0; i < 64; i++) {
                if ((otherUpper & (1L << i)) != 0) {
                    result = result.remove(i + otherBase + 64);
                }
            }
        }
        return result;
    }

    public final boolean contains(long value) {
        long offset = value - this.base;
        if (offset >= 0 && offset < 64) {
            if ((this.lowerWord & (1L << ((int) offset))) != 0) {
                return true;
            }
        } else if (offset >= 64 && offset < 128) {
            if ((this.upperWord & (1L << (((int) offset) - 64))) != 0) {
                return true;
            }
        } else {
            // Outside the window, a positive offset means the value is above base + 127 and cannot
            // be present; only negative offsets search the overflow array.
            if (offset > 0) {
                return false;
            }
            long[] overflow = this.overflow;
            if (overflow != null) {
                return ComposeSupport.binarySearchLong(overflow, value) >= 0;
            }
        }
        return false;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Iteration goes through a sequence block built over this set.
        return AudioAttributesFactory.iteratorOf(new ElementsSequenceBlock(this, null));
    }

    public final PersistentLongSet remove(long value) {
        long offset = value - this.base;
        long lower = this.lowerWord;
        long upper = this.upperWord;
        long[] overflow = this.overflow;
        if (offset >= 0 && offset < 64) {
            long bit = 1L << ((int) offset);
            // bit ^ -1 is the bitwise complement, so the AND clears only that bit; a bit that is
            // not set returns this.
            return (lower & bit) != 0 ? new PersistentLongSet(upper, lower & (bit ^ (-1)), this.base, overflow) : this;
        }
        if (offset >= 64 && offset < 128) {
            long bit = 1L << (((int) offset) - 64);
            return (upper & bit) != 0 ? new PersistentLongSet(upper & (bit ^ (-1)), lower, this.base, overflow) : this;
        }
        if (offset < 0 && overflow != null) {
            int index = ComposeSupport.binarySearchLong(overflow, value);
            if (index >= 0) {
                int length = overflow.length;
                int newLength = length - 1;
                long[] newOverflow = null;
                // Removing the last overflow value leaves the array null rather than empty.
                if (newLength != 0) {
                    long[] copy = new long[newLength];
                    // The two copies skip the removed slot: values before index stay where they
                    // are, and values after it shift left by one.
                    if (index > 0) {
                        LongArrays.copyInto(overflow, copy, 0, 0, index);
                    }
                    if (index < newLength) {
                        LongArrays.copyInto(overflow, copy, index, index + 1, length);
                    }
                    newOverflow = copy;
                }
                return new PersistentLongSet(upper, lower, this.base, newOverflow);
            }
        }
        return this;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text is the default Object text followed by the values joined with ", " inside
        // brackets, so a set of 3 and 64 ends in [3, 64].
        sb.append(super.toString());
        sb.append(" [");
        Iterator iterator = iterator();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(this, 10));
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        StringBuilder joined = new StringBuilder();
        joined.append((CharSequence) "");
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            count++;
            if (count > 1) {
                joined.append((CharSequence) ", ");
            }
            boolean isText = true;
            if (element != null) {
                isText = element instanceof CharSequence;
            }
            if (isText) {
                joined.append((CharSequence) element);
            } else if (element instanceof Character) {
                joined.append(((Character) element).charValue());
            } else {
                joined.append((CharSequence) String.valueOf(element));
            }
        }
        joined.append((CharSequence) "");
        String joinedText = joined.toString();
        sb.append(joinedText);
        sb.append(']');
        return sb.toString();
    }
}
