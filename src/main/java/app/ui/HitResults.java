package app.ui;

/**
 * The nodes a pointer hit, outermost first (Compose's {@code HitTestResult}). Entries above
 * {@link #depth} are candidates still being tested; each has a packed distance from its edge (float
 * distance in the high half, 1 in the low half when the hit was inside a layer).
 */
public final class HitResults {
    public final SortedEntryList entries = new SortedEntryList(new Object[16]);
    public long[] distances = new long[16];
    public int depth = -1;

    public static long pack(float distance, boolean inLayer) {
        return ((long) Float.floatToRawIntBits(distance) << 32) | (inLayer ? 1L : 0L);
    }

    public static float distanceOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1L) != 0;
    }

    /** Negative when {@code a} is the better hit: inside a layer first, then the nearer. */
    public static int compare(long a, long b) {
        boolean aInLayer = isInLayer(a);
        if (aInLayer != isInLayer(b)) {
            return aInLayer ? -1 : 1;
        }
        return (int) Math.signum(distanceOf(a) - distanceOf(b));
    }

    /** The best distance among the candidates above {@link #depth}. */
    public final long bestHitDistance() {
        long best = pack(Float.POSITIVE_INFINITY, false);
        for (int i = this.depth + 1; i < this.entries.size; i++) {
            long distance = this.distances[i];
            if (compare(distance, best) < 0) {
                best = distance;
            }
            if (distanceOf(best) < 0.0f && isInLayer(best)) {
                return best;
            }
        }
        return best;
    }

    /** Records {@code node} as hit at the next depth, then runs the test of its children. */
    public final void hit(Object node, float distance, boolean inLayer, ValueProvider4 childHitTest) {
        int depth = ++this.depth;
        SortedEntryList entries = this.entries;
        while (entries.size > depth) {
            entries.removeAt(entries.size - 1);
        }
        entries.add(node);
        if (this.distances.length < entries.size) {
            long[] grown = new long[Math.max(entries.size, this.distances.length * 2)];
            System.arraycopy(this.distances, 0, grown, 0, this.distances.length);
            this.distances = grown;
        }
        this.distances[depth] = pack(distance, inLayer);
        childHitTest.invoke();
        this.depth = depth - 1;
    }

    /** Keeps what was tested above {@link #depth} as hits. */
    public final void acceptHits() {
        this.depth = this.entries.size - 1;
    }

    public final boolean hasHit() {
        long distance = bestHitDistance();
        return distanceOf(distance) < 0.0f && isInLayer(distance);
    }

    public final void clear() {
        this.depth = -1;
        this.entries.clear();
    }
}
