/*
 * Shared size constants: through chained assignment, the first three floats and ButtonHeight all
 * equal DimenTokens.DEFAULT, while DefaultIconSize takes DimenTokens.ALTERNATE and the ints are
 * plain literals.
 */
package app.ui;

public abstract class UiDimens {
    public static final float DefaultCornerRadius = DimenTokens.DEFAULT;
    public static final float DefaultBorderWidth = DefaultCornerRadius;
    public static final float DefaultSpacing = DefaultBorderWidth;
    public static final float DefaultIconSize = DimenTokens.ALTERNATE;
    public static final float ButtonHeight = DefaultSpacing;

    public static final int SmallPadding = 5;

    public static final int MediumPadding = 18;

    public static final int LargeSpacing = 10;
    public static final int IconPadding = 18;
}
