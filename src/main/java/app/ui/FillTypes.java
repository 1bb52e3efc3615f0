package app.ui;

/** The fill types of vector paths (see {@link PathDefaults}). */
public final class FillTypes {
    public static final int DEFAULT_FILL = PathDefaults.DEFAULT_FILL_TYPE;
    public static final int EVEN_ODD = 1;

    private FillTypes() {
    }
}
