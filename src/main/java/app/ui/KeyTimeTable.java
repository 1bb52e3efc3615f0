package app.ui;

import java.util.Arrays;

/** The key times of a keyframes spec, ascending; {@link #size} of them are in use. */
public final class KeyTimeTable {
    public int[] times;
    public int size;

    public KeyTimeTable(int capacity) {
        this.times = new int[Math.max(capacity, 1)];
    }

    public final int timeAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return this.times[index];
    }

    /** Adds {@code time} in order unless it is there already. */
    public final void add(int time) {
        int found = Arrays.binarySearch(this.times, 0, this.size, time);
        if (found >= 0) {
            return;
        }
        int at = -found - 1;
        if (this.size == this.times.length) {
            this.times = Arrays.copyOf(this.times, this.times.length * 2);
        }
        System.arraycopy(this.times, at, this.times, at + 1, this.size - at);
        this.times[at] = time;
        this.size++;
    }
}
