/*
 * A circular buffer of 8192 shorts shared by a writer and a reader under one lock. Before copying,
 * write discards the oldest samples so that the backlog plus the new data fits in 1440.
 */
package app.ui;

public final class RingBuffer {
    public final short[] buffer = new short[8192];
    public final Object lock = new Object();
    public int writeIndex;
    public int readIndex;
    public int available;

    public final void write(short[] src, int size) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        synchronized (lock) {
            // Keep at most 1440 samples queued by dropping the oldest ones.
            if (available + size > 1440) {
                // Example: with 1400 queued and 100 arriving, the 60 oldest are dropped, leaving
                // 1340 before the write and 1440 after.
                int dropped = (available + size) - 1440;
                readIndex = (readIndex + dropped) % 8192;
                available -= dropped;
                if (available < 0) available = 0;
            }

            int spaceLeft = 8192 - available;
            int toWrite = Math.min(size, spaceLeft);

            int srcPos = 0;
            while (toWrite > 0) {
                // Copying stops at the end of the array and resumes at index 0, so a write that
                // wraps takes two passes of this loop.
                int firstPart = Math.min(toWrite, 8192 - writeIndex);
                System.arraycopy(src, srcPos, buffer, writeIndex, firstPart);
                writeIndex = (writeIndex + firstPart) % 8192;
                available += firstPart;
                srcPos += firstPart;
                toWrite -= firstPart;
            }
        }
    }

    public final int read(short[] dst, int size) {
        Preconditions.checkParameterNotNull(dst, StringDecoders.decode(new byte[]{}, new byte[]{}));

        synchronized (lock) {
            if (available == 0) return 0;
            // Returns how many samples were copied: 0 when the buffer is empty, otherwise the
            // smaller of size and available.
            if (size > available) size = available;
            int toRead = size;

            int dstPos = 0;
            while (toRead > 0) {
                int firstPart = Math.min(toRead, 8192 - readIndex);
                System.arraycopy(buffer, readIndex, dst, dstPos, firstPart);
                readIndex = (readIndex + firstPart) % 8192;
                available -= firstPart;
                dstPos += firstPart;
                toRead -= firstPart;
            }
            return size;
        }
    }
}
