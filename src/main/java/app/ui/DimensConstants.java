package app.ui;

public abstract class DimensConstants {
    public static final float SIZE_28 = 28;
    public static final float SIZE_24 = 24;
    public static final float SIZE_40 = 40;
    public static final float SIZE_32 = 32;
    public static final float SIZE_2 = 2;
    public static final float SIZE_52 = 52;
    public static final float SIZE_16 = 16;
    /** The switch thumb's width while pressed, in dp. */
    public static final float IconSmallSize = SIZE_28;
    /** The switch track's outline width, in dp. */
    public static final float BorderWidth = SIZE_2;
}
