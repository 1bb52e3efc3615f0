/*
 * Tests a packed pair j against a PackedIntPair limit, comparing the low and high 32-bit halves
 * separately, and reports the outcome as a BooleanPair; a failed check may be retried once on a
 * shifted window.
 */
package app.ui;

public final class WindowSlicer {
    public final long baseOffset;
    public final int headerSize;
    public final int pageSize;
    public final FlowOverflowState store;

    public WindowSlicer(FlowOverflowState flowOverflowState, long j, int i, int i2) {
        this.store = flowOverflowState;
        this.baseOffset = j;
        this.pageSize = i;
        this.headerSize = i2;
    }

    /**
     * Returns (false, false) when j's low half is at least the limit's and either i is 0 or j's
     * high half is at least the limit's too. A null limit, i2 at Integer.MAX_VALUE or a low half
     * below the limit gives (true, true).
     */
    public final BooleanPair checkSegment(boolean z, int i, long j, PackedIntPair packedIntPair, int i2, int i3, int i4, boolean z2, boolean z3) {
        int i5 = i3 + i4;
        if (packedIntPair == null) {
            return new BooleanPair(true, true);
        }
        this.store.getClass();
        if (i2 < Integer.MAX_VALUE) {
            long packed = packedIntPair.packed;
            if (((int) (j & 4294967295L)) - ((int) (4294967295L & packed)) >= 0) {
                if (i == 0 || (i < Integer.MAX_VALUE && ((int) (j >> 32)) - ((int) (packed >> 32)) >= 0)) {
                    Math.max(i4, (int) (4294967295L & packed));
                    return new BooleanPair(false, false);
                }
                if (z2) {
                    return new BooleanPair(true, true);
                }
                // The retry lowers j's low half by headerSize and i4, and the limit's high half by
                // pageSize. For example, low 100 with headerSize 20 and i4 10 against limit 40
                // gives 70, which passes, so the result is (true, false).
                long nextOffset = PackedIntPair.pack(Constraints.toIntOffset(this.baseOffset), ((int) (j & 4294967295L)) - this.headerSize - i4);
                long nextSize = PackedIntPair.pack(((int) (packed >> 32)) - this.pageSize, (int) (packed & 4294967295L));
                BooleanPair next = checkSegment(z, 0, nextOffset, new PackedIntPair(nextSize), i2 + 1, i5, 0, true, false);
                return new BooleanPair(true, next.second);
            }
        }
        return new BooleanPair(true, true);
    }

    public final ScopeProvider toSegment(BooleanPair booleanPair, boolean z, int i, int i2, int i3, int i4) {
        if (booleanPair.second) {
            this.store.getClass();
        }
        return null;
    }
}
