package app.ui;

import java.util.List;

/** What a text layout was made from: text, style, placeholders, line limits, density, direction, fonts and constraints. */
public final class ParagraphParams {
    public final AnnotatedText text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityConverter density;
    public final LayoutDirection2 layoutDirection;
    public final FontResolver fontFamilyResolver;
    public final long constraints;

    public ParagraphParams(AnnotatedText text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow,
            DensityConverter density, LayoutDirection2 layoutDirection, FontResolver fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}
