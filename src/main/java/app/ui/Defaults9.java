/*
 * Exposes INITIAL_VALUE as zero; loading the class also constructs an IntHolder(0).
 */
package app.ui;

public abstract class Defaults9 {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        new IntHolder(0);
    }
}
