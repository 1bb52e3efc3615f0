package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Takes part in nested scrolling: before and after a child scrolls ({@link #getOffset},
 * {@link #readTimestamp}) and before and after it flings ({@link #seekTo}, {@link #readChunk}). Each
 * returns what it consumed; by default nothing.
 */
public interface ReadableSource {
    default long getOffset(int source, long available) {
        return 0L;
    }

    default long readTimestamp(long consumed, long available, int source) {
        return 0L;
    }

    default Object seekTo(long velocity, ResultSink continuation) {
        return new Velocity(0L);
    }

    default Object readChunk(long consumed, long available, ResultSink continuation) {
        return new Velocity(0L);
    }
}
