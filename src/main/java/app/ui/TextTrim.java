package app.ui;

/** Cuts strings to a length. */
public final class TextTrim {
    private TextTrim() {
    }

    /** The first {@code count} characters of {@code text} (all of it when shorter). */
    public static String take(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        return text.substring(0, Math.min(count, text.length()));
    }
}
