package app.ui;

/**
 * Each shape is built once when the class loads, and every use shares that instance.
 */
public abstract class SpacingTokens {
    public static final RoundedShape Spacing28 = Shapes.roundedShape((float) 28.0d);
    public static final RoundedShape Spacing4 = Shapes.roundedShape((float) 4.0d);
    public static final RoundedShape Spacing16 = Shapes.roundedShape((float) 16.0d);
    public static final RoundedShape Spacing12 = Shapes.roundedShape((float) 12.0d);
    public static final RoundedShape Spacing8 = Shapes.roundedShape((float) 8.0d);
    /** The menu container's elevation (M3 MenuTokens.ContainerElevation: level 2), merged in with the shapes. */
    public static final float LARGE = ElevationLevels.ELEVATION_MEDIUM;
}
