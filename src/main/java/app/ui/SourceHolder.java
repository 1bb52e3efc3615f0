package app.ui;

import java.util.List;

/**
 * A text field's text as it is laid out (Compose's TextDelegate): the text and its style, the line
 * limits, the density and font resolver, the placeholders, and its intrinsics ({@link #node}), made
 * for a layout direction by {@link #setSource} (LayoutMeasurePolicy reads them all).
 */
public class SourceHolder {
    public final AnnotatedText text;
    public final TextStyle measurer;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityConverter style;
    public final FontFamilyResolver resolver;
    public final List placeholders;
    public TextIntrinsics node;
    private LayoutDirection2 direction;

    public SourceHolder(AnnotatedText text, TextStyle measurer, int maxLines, boolean softWrap, int overflow,
            DensityConverter density, FontFamilyResolver resolver, List placeholders) {
        this.text = text;
        this.measurer = measurer;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.style = density;
        this.resolver = resolver;
        this.placeholders = placeholders != null ? placeholders : Empties.LIST;
    }

    /** Measures the text for {@code layoutDirection} unless it already is (Compose's layoutIntrinsics). */
    public final void setSource(LayoutDirection2 layoutDirection) {
        if (this.node == null || layoutDirection != this.direction || this.node.isStale()) {
            this.direction = layoutDirection;
            this.node = new TextIntrinsics(this.text, StyleResolver.resolve(this.measurer, layoutDirection), this.placeholders, this.style, this.resolver);
        }
    }
}
