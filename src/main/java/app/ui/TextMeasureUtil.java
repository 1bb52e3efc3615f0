package app.ui;

/**
 * The size text of a style takes when nothing bounds it (Compose's computeSizeForDefaultText): what
 * {@link TextLinesMeasurer} turns a number of lines into a height with.
 */
public final class TextMeasureUtil {
    /** The text measured for one line (Compose's EmptyTextReplacement: ten capital H). */
    public static final String sampleText = "HHHHHHHHHH";

    private TextMeasureUtil() {
    }

    /** {@code text} laid out in {@code style}, unbounded, in at most {@code maxLines} lines: its packed IntSize (width, height). */
    public static long measureText(TextStyle style, DensityConverter density, FontResolver fontResolver, String text, int maxLines) {
        Paragraph paragraph = AudioBridge.measureParagraph(text, style,
                Constraints.pack(0, Constraints.INFINITY, 0, Constraints.INFINITY), density, fontResolver, maxLines, 0);
        long width = (long) Math.ceil(paragraph.intrinsics.getMinIntrinsicWidth());
        long height = (long) Math.ceil(paragraph.getHeight());
        return (width << 32) | (height & 0xFFFFFFFFL);
    }
}
