package app.ui;

/** Text sizes under the name some helpers build them by (see {@link TextUnit}). */
public final class TextUnits {
    private TextUnits() {
    }

    /** {@code value} sp, packed. */
    public static long sp(int value) {
        return TextUnit.sp(value);
    }
}
