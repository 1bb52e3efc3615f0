package app.ui;

/** The lines drawn with a text (Compose's {@code TextDecoration}) as the annotated-text style holds them: a mask of underline (1) and line-through (2). */
public final class FontDecoration {
    public static final FontDecoration DEFAULT = new FontDecoration(0);
    public static final FontDecoration UNDERLINE = new FontDecoration(1);
    public static final FontDecoration LINE_THROUGH = new FontDecoration(2);

    public final int mask;

    public FontDecoration(int mask) {
        this.mask = mask;
    }

    /** The same decoration as the paragraph draws it. */
    public TextDecorations toTextDecorations() {
        return mask == 0 ? TextDecorations.NONE : new TextDecorations(mask);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontDecoration && ((FontDecoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
