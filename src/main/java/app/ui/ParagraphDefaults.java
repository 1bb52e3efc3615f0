package app.ui;

/** What a paragraph style takes where it sets nothing. */
public final class ParagraphDefaults {
    /** Unset int values (alignment, direction, hyphens). */
    public static final int DEFAULT_VALUE = Integer.MIN_VALUE;
    public static final int FLAGS = 0;
    public static final long LINE_HEIGHT = TextUnit.UNSPECIFIED;

    private ParagraphDefaults() {
    }
}
