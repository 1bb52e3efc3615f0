package app.ui;

/**
 * Holds a text to a minimum number of lines (Compose's {@code MinLinesConstrainer}): the height of
 * one line and of each further line, measured once in the style, density and fonts it was made for.
 */
public final class MinLinesHelper {
    public final LayoutDirection2 layoutDirection;
    public final NodeMorpher style;
    public final VUQueue density;
    public final IBandOverviewView fontResolver;
    private float oneLineHeight = Float.NaN;
    private float lineHeight = Float.NaN;

    public MinLinesHelper(LayoutDirection2 layoutDirection, NodeMorpher style, VUQueue density, IBandOverviewView fontResolver) {
        this.layoutDirection = layoutDirection;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }

    private float heightOf(String text, int maxLines) {
        TextIntrinsics intrinsics = new TextIntrinsics(new AnnotatedText(text), style, Empties.LIST, density, fontResolver);
        return new MultiParagraphLayout(intrinsics, Constraints.pack(0, Constraints.INFINITY, 0, Constraints.INFINITY), maxLines, Paragraph.OVERFLOW_CLIP).height;
    }

    /** {@code constraints} with a minimum height of {@code minLines} lines (at most its maximum height). */
    public long coerceMinLines(int minLines, long constraints) {
        if (Float.isNaN(oneLineHeight) || Float.isNaN(lineHeight)) {
            oneLineHeight = heightOf("H", 1);
            lineHeight = heightOf("H\nH", 2) - oneLineHeight;
        }
        int maxHeight = Constraints.maxHeight(constraints);
        int minHeight = minLines != 1
                ? Math.min(Math.max(0, Math.round(oneLineHeight + lineHeight * (minLines - 1))), maxHeight)
                : Constraints.minHeight(constraints);
        return Constraints.pack(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), minHeight, maxHeight);
    }
}
