/*
 * Five elevation levels as float constants, 0, 1, 3, 6 and 8, plus a default equal to the lowest.
 */
package app.ui;

public abstract class ElevationLevels {
    public static final float ELEVATION_NONE = (float) 0.0d;
    public static final float ELEVATION_LOW = (float) 1.0d;
    public static final float ELEVATION_MEDIUM = (float) 3.0d;
    public static final float ELEVATION_HIGH = (float) 6.0d;
    public static final float ELEVATION_MAX = (float) 8.0d;
    /** The level the tokens start from (level 0). */
    public static final float DEFAULT_VALUE = ELEVATION_NONE;
}
