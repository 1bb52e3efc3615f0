/*
 * Holds a single shared float spacing constant of 2.
 */
package app.ui;

public abstract class Dimens2 {
    public static final float spacing = 2;
}
