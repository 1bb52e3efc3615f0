/*
 * Holds one shared zero-length int array, created once by the static initializer.
 */
package app.ui;

public abstract class IntArrays {
    public static final int[] EMPTY;

    static {
        new IntArraysCompanion(0);
        EMPTY = new int[0];
    }
}
