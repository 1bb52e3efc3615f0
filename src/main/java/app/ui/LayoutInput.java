package app.ui;

import java.util.List;

/**
 * What a text layout was made from (Compose's {@code TextLayoutInput}): the text, its style and
 * placeholders, the line limits, the density, direction and fonts, and the constraints.
 */
public class LayoutInput {
    public final AnnotatedText text;
    public final NodeMorpher style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityConverter density;
    public final LayoutDirection2 layoutDirection;
    public final IBandOverviewView fontFamilyResolver;
    /** The fonts ({@link #fontFamilyResolver}) as the text field's measure policy reads them; null when not a {@link FontFamilyResolver}. */
    public final FontFamilyResolver resolver;
    public final long constraints;

    public LayoutInput(BandTuningFragment text, NodeMorpher style, List placeholders, int maxLines, boolean softWrap, int overflow,
            VUQueue density, LayoutDirection2 layoutDirection, IBandOverviewView fontFamilyResolver, long constraints) {
        this.text = text instanceof AnnotatedText ? (AnnotatedText) text : new AnnotatedText(text.toString());
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density instanceof DensityConverter ? (DensityConverter) density
                : new SimpleDensity(density.getDensity(), density.getFontScale());
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolver = fontFamilyResolver instanceof FontFamilyResolver ? (FontFamilyResolver) fontFamilyResolver : null;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutInput)) {
            return false;
        }
        LayoutInput o = (LayoutInput) other;
        return java.util.Objects.equals(text, o.text) && java.util.Objects.equals(style, o.style)
                && java.util.Objects.equals(placeholders, o.placeholders) && maxLines == o.maxLines && softWrap == o.softWrap
                && overflow == o.overflow && java.util.Objects.equals(density, o.density) && layoutDirection == o.layoutDirection
                && java.util.Objects.equals(fontFamilyResolver, o.fontFamilyResolver) && constraints == o.constraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection,
                fontFamilyResolver, constraints);
    }
}
