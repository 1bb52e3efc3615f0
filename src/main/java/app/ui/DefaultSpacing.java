/*
 * Holds spacing constants that are computed once when the class loads.
 */
package app.ui;

public abstract class DefaultSpacing
{
    public static final InsetValues DefaultInsets;
    public static final float LargePadding;
    public static final float SmallPadding;
    
    static {
        SmallPadding = ElevationLevels.ELEVATION_NONE;
        LargePadding = SpacingTokens.LARGE;
        final float smallPadding = DropdownMenuContent.SmallPadding;
        // The first and third values get the dropdown menu's small padding; the second and fourth
        // are zero.
        DefaultInsets = new InsetValues(smallPadding, 0, smallPadding, 0);
    }
}
