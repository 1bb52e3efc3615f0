/*
 * Turns a line count into layout constraints whose minimum height fits that many lines of the
 * merged paragraph style. The first call measures two paragraphs and caches the first height and
 * the step between them; later calls reuse these. coerceConstraints simply hands off to mapOffset.
 */
package app.ui;

public final class TextWidthMeasurer {
    public static TextWidthMeasurer cachedInstance;
    public final LayoutDirection2 source;
    public final TextStyle textStyle;
    public final SimpleDensity layoutDirection;
    public final FontFamilyResolver fontFamilyResolver;
    public final TextStyle paragraphStyle;
    public float slope;
    public float baseWidth;

    public TextWidthMeasurer(LayoutDirection2 layoutDirection2, TextStyle textStyle, SimpleDensity layoutDirection, FontFamilyResolver fontFamilyResolver) {
        this.source = layoutDirection2;
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.paragraphStyle = UiHelpers3.mergeTextStyle(textStyle, layoutDirection2);
        // NaN marks both cached measurements as not taken yet; mapOffset measures again if either
        // is NaN.
        this.slope = Float.NaN;
        this.baseWidth = Float.NaN;
    }

    public final long mapOffset(int i, long j) {
        float f = this.baseWidth;
        float f2 = this.slope;
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            f = AudioBridge.measureParagraph(LineSeparators.NEWLINE, this.paragraphStyle, Constraints2.fromSizes(0, 0, 15), this.layoutDirection, this.fontFamilyResolver, 1, 96).getHeight();
            // slope is the extra height the second measurement needs over the first, so each
            // further line adds this much.
            f2 = AudioBridge.measureParagraph(LineSeparators.DOUBLE_NEWLINE, this.paragraphStyle, Constraints2.fromSizes(0, 0, 15), this.layoutDirection, this.fontFamilyResolver, 2, 96).getHeight() - f;
            this.baseWidth = f;
            this.slope = f2;
        }
        // One line keeps the incoming minimum; otherwise the height is round(slope * (i - 1) +
        // baseWidth), clamped to between 0 and the maximum. With baseWidth 20, slope 18 and i = 3,
        // that is 56 unless the maximum is lower.
        int min = i == 1 ? Constraints.minLines(j) : Math.max(0, Math.min(Math.round((f2 * (float) (i - 1)) + f), Constraints.maxLines(j)));
        // Width bounds and the maximum pass through unchanged; only the minimum is replaced.
        return Constraints2.create(Constraints.minWidth(j), Constraints.maxWidth(j), min, Constraints.maxLines(j));
    }

    /** {@code constraints} with a minimum height of {@code minLines} lines ({@link #mapOffset}). */
    public final long coerceConstraints(int minLines, long constraints) {
        return mapOffset(minLines, constraints);
    }
}
