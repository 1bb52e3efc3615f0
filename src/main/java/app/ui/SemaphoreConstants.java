/*
 * Semaphore tuning values and markers. The spin-cycle count and segment size are read through
 * PropertyReader under kotlinx.coroutines.semaphore properties. Four Payload markers are named
 * PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package app.ui;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = PropertyReader.readInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Payload PERMIT = new Payload(1, "PERMIT");
    public static final Payload TAKEN = new Payload(1, "TAKEN");
    public static final Payload BROKEN = new Payload(1, "BROKEN");
    public static final Payload CANCELLED = new Payload(1, "CANCELLED");
    public static final int SEGMENT_SIZE = PropertyReader.readInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
