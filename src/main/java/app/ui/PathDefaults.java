package app.ui;

/** The fill type of vector paths: non-zero winding (0; 1 is even-odd). */
public final class PathDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int fillType = DEFAULT_FILL_TYPE;

    private PathDefaults() {
    }
}
