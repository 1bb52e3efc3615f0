/*
 * Holds a shared zero constant and builds a zero-sized map on class load.
 */
package app.ui;

public abstract class Constants {
    public final static int ZERO = 0x0;

    static {
        new OpenHashMap(0x0);
    }
}
