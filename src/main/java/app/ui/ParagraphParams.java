package app.ui;

import java.util.List;

/** What a text node's layout was made from (a {@link LayoutInput} of its own text and style). */
public final class ParagraphParams extends LayoutInput {
    public ParagraphParams(AnnotatedText text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow,
            DensityConverter density, LayoutDirection2 layoutDirection, FontResolver fontFamilyResolver, long constraints) {
        super(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints);
    }
}
