package app.ui;

/** Shared thread maps: the empty one every snapshot thread-local starts from. */
public final class ThreadMaps {
    public static final ThreadValueMap EMPTY = new ThreadValueMap(0, new long[0], new Object[0]);

    private ThreadMaps() {
    }
}
