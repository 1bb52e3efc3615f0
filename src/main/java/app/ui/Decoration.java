package app.ui;

/**
 * How a text is laid out for motion (Compose's {@code TextMotion}): static text snaps glyphs to
 * pixels, animated text keeps subpixel positions.
 */
public final class Decoration {
    public static final Decoration DEFAULT = new Decoration(false);
    public static final Decoration ANIMATED = new Decoration(true);

    public final boolean subpixelTextPositioning;

    public Decoration(boolean subpixelTextPositioning) {
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Decoration && ((Decoration) other).subpixelTextPositioning == this.subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.subpixelTextPositioning);
    }

    @Override
    public String toString() {
        return this.subpixelTextPositioning ? "TextMotion.Animated" : "TextMotion.Static";
    }
}
