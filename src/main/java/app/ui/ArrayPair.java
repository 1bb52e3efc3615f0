package app.ui;

public final class ArrayPair {
    public final int[] first;
    public final int[] second;
    /** The slots' start positions ({@link #second}), under the name the line layout reads. */
    public final int[] offsets;

    public ArrayPair(int[] first, int[] second) {
        this.first = first;
        this.second = second;
        this.offsets = second;
    }
}
