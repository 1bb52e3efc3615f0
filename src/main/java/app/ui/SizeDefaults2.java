/*
 * Two fixed size constants, 24 and 40, set once in the static initializer.
 */
package app.ui;

public abstract class SizeDefaults2 {
    public static final float smallSize;
    public static final float largeSize;

    static {
        smallSize = 24.0f;
        largeSize = 40.0f;
    }
}
