package app.ui;

import java.util.List;

/**
 * An annotated text measured for its style, density and fonts (Compose's
 * {@code MultiParagraphIntrinsics}): the app's texts hold one paragraph, measured as a
 * {@link ParagraphIntrinsics} ({@link #paragraph}); the widths are its widths.
 */
public class TextIntrinsics {
    public final BandTuningFragment text;
    public final NodeMorpher style;
    public final List placeholders;
    public final VUQueue density;
    public final IBandOverviewView fontResolver;
    public final ParagraphIntrinsics paragraph;

    public TextIntrinsics(BandTuningFragment text, NodeMorpher style, List placeholders, VUQueue density, IBandOverviewView fontResolver) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.density = density;
        this.fontResolver = fontResolver;
        DensityConverter converter = density instanceof DensityConverter ? (DensityConverter) density
                : new SimpleDensity(density.getDensity(), density.getFontScale());
        // The resolved style carries no direction here: the app's languages are written left to right.
        this.paragraph = new ParagraphIntrinsics(text.toString(), (TextStyle) style, converter,
                fontResolver instanceof FontResolver ? (FontResolver) fontResolver : null, LayoutDirection2.Ltr);
    }

    /** The width of the text without wrapping. */
    public final float maxIntrinsicWidth() {
        return paragraph.getMaxIntrinsicWidth();
    }

    /** The width of its widest word. */
    public final float minIntrinsicWidth() {
        return paragraph.getMinIntrinsicWidth();
    }

    /** Whether a font it uses has loaded since it was measured. */
    public final boolean isStale() {
        return paragraph.isStale();
    }

    /** {@link #maxIntrinsicWidth()} under the names the text nodes read it by. */
    public final float maxWidth() {
        return maxIntrinsicWidth();
    }

    public final float getSize() {
        return maxIntrinsicWidth();
    }

    /** {@link #minIntrinsicWidth()} under the name the annotated-text node reads it by. */
    public final float minWidth() {
        return minIntrinsicWidth();
    }
}
