/*
 * Holds a shared int constant of 0, assigned once in the static initializer.
 */
package app.ui;

public abstract class IntDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        ThreadLocal<Object> threadLocal = new ThreadLocal<Object>();
    }
}
