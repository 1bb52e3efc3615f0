package app.ui;

/** Takes an offset (packed floats) of the given kind. */
public interface OffsetSetter {
    void set(int kind, long offset);
}
