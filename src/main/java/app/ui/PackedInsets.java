package app.ui;

/** Packed insets (four 16-bit components): none, and the value of a missing component. */
public final class PackedInsets {
    public static final long DEFAULT = 0L;
    public static final int DEFAULT_COMPONENT = 0;

    private PackedInsets() {
    }
}
