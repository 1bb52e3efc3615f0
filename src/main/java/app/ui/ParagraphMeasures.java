package app.ui;

import java.util.List;

/**
 * A text's intrinsic measures in a resolved style (Compose's MultiParagraphIntrinsics), as a
 * {@link TextLayoutCache} keeps them until the direction changes or the fonts they used go stale.
 */
public final class ParagraphMeasures {
    public final StyledText text;
    public final TextStyle style;
    public final List placeholders;
    public final ParagraphIntrinsics intrinsics;

    public ParagraphMeasures(StyledText text, TextStyle style, List placeholders, DensityConverter density, FontLoader fontLoader) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.intrinsics = new ParagraphIntrinsics(String.valueOf(text), style, density, fontLoader, LayoutDirection2.Ltr);
    }

    public float getMinIntrinsicWidth() {
        return this.intrinsics.getMinIntrinsicWidth();
    }

    public float getMaxIntrinsicWidth() {
        return this.intrinsics.getMaxIntrinsicWidth();
    }

    /** Whether a font these measures were taken with has since resolved differently. */
    public boolean isStale() {
        return this.intrinsics.isStale();
    }
}
