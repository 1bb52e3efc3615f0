/*
 * Helpers for a slot table stored as a flat int array of five-int records, where record n starts
 * at index n * 5, and for binary search over a list of SourcePosition entries.
 */
package app.ui;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableKt
{
    public static final int binarySearch(final ArrayList list, int n, final int i) {
        int j = 0;
        int k = list.size() - 1;
        while (j <= k) {
            final int n2 = j + k >>> 1;
            int location;
            int n3;
            // A negative location is offset by the third argument, so -3 with i 10 compares as 7;
            // the list must be sorted by these adjusted values.
            if ((location = ((SourcePosition)list.get(n2)).location) < 0) {
                location += i;
            }
            n3 = Preconditions.compareInts(location, n);
            if (n3 < 0) {
                j = n2 + 1;
            }
            else {
                if (n3 <= 0) {
                    return n2;
                }
                k = n2 - 1;
            }
        }
        // -(j + 1) encodes insertion point j; search undoes it, turning -3 into 2.
        return -(j + 1);
    }
    
    public static final int search(final ArrayList list, final int n, final int n2) {
        final int binarySearch = binarySearch(list, n, n2);
        if (binarySearch >= 0) {
            return binarySearch;
        }
        return -(binarySearch + 1);
    }
    
    public static final void setSlotAnchor(final int[] array, final int n, final int n2) {
        final int n3 = n * 5 + 1;
        // Only the low 26 bits are replaced and the six bits under 0xFC000000 are kept, so n2 must
        // fit in 26 bits.
        array[n3] = ((array[n3] & 0xFC000000) | n2);
    }
    
    public static final int slotKey(final int n, final int[] array) {
        return array[n * 5 + 3];
    }
    
    public static final int slotSize(final int n, final int[] array) {
        final int n2 = n * 5;
        return array[n2 + 4] + Integer.bitCount(array[n2 + 1] >> 28);
    }
    
    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
