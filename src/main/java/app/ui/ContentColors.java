package app.ui;

/**
 * The content colour of Material components: the colour that goes on a container colour
 * ({@link #contentColorFor}), the local it is provided in, and the ripple theme the theme provides.
 */
public final class ContentColors {
    /** The current content colour's local (Compose's {@code LocalContentColor}). */
    public static final ValueWrapper localColor = IconBuilder.LocalColor;
    public static final ValueWrapper localContentColor = IconBuilder.LocalColor;
    /** The ripple theme the Material theme provides: ripples in the content colour, at Material's alphas. */
    public static final RippleTheme color = new RippleTheme();

    private ContentColors() {
    }

    public static long contentColorFor(long color, Composer composer) {
        return DimensionResolver.contentColorFor(color, composer);
    }

    /** Material's ripple: the content colour, at 0.16 dragged, 0.1 focused and pressed, 0.08 hovered. */
    public static final class RippleTheme {
        public final float draggedAlpha = 0.16f;
        public final float focusedAlpha = 0.1f;
        public final float hoveredAlpha = 0.08f;
        public final float pressedAlpha = 0.1f;

        /** The ripple's colour: the current content colour. */
        public long defaultColor(Composer composer) {
            Object color = composer.consume(localContentColor);
            return color instanceof Color3 ? ((Color3) color).value : Color3.BLACK;
        }
    }
}
