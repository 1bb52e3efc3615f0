/*
 * Holds a shared float constant of 1.0, assigned once in the static initializer.
 */
package app.ui;

public abstract class FloatDefaults {
    public static final float ONE;

    static {
        ONE = 1.0f;
    }
}
