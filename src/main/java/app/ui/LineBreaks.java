package app.ui;

/** Line-break strategies; {@link #DEFAULT} breaks simply, as the platform does by default. */
public final class LineBreaks {
    public static final int DEFAULT = 0x010101;

    private LineBreaks() {
    }
}
