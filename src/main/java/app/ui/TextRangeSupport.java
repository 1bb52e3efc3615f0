package app.ui;

/** The start of a text range when none is given. */
public final class TextRangeSupport {
    public static final int defaultValue = 0;

    private TextRangeSupport() {
    }
}
