/*
 * Holds a single float constant, ZERO, which is set to 0.0f in a static initializer.
 */
package app.ui;

public abstract class FloatDefaults2 {
    public static final float ZERO;

    static {
        ZERO = 0.0f;
    }
}
