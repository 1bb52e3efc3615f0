package app.ui;

public interface IntAccessor {
    int mapIndex(int i);

    int mapOffset(int i);

    int mapPosition(int i);

    int mapValue(int i);

    IntPair readChunk(long j);

    Object getBuffer();

    /** Measures within {@code constraints} (the name the layout nodes call it by). */
    default IntPair measure(long constraints) {
        return readChunk(constraints);
    }
}
