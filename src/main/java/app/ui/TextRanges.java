package app.ui;

/** The ends of a text range packed in a long (start high, end low; Compose's {@code TextRange}), in order. */
public final class TextRanges {
    private TextRanges() {
    }

    public static int start(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int end(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
