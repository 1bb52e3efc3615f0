/*
 * Holds DEFAULT_SIZE, a float constant that the static initializer sets to 30.
 */
package app.ui;

public abstract class Dimens3 {
    public static final float DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = 30;
    }
}
