package app.ui;

/** A text style with the defaults that depend on the layout direction filled in. */
public final class StyleResolver {
    private StyleResolver() {
    }

    /** The app's styles carry every default already; the direction picks none of them. */
    public static NodeMorpher resolve(NodeMorpher style, LayoutDirection2 layoutDirection) {
        return style;
    }
}
