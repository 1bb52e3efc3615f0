/*
 * Holds one shared constant, the default scale factor of 1.0.
 */
package app.ui;

public abstract class DefaultScale {
    public static final float DEFAULT_SCALE = 1.0f;
}
