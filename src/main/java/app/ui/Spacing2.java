/*
 * Holds two fixed spacing values as floats: 4 and 48.
 */
package app.ui;

public abstract class Spacing2 {
   public static final float smallSpacing = (float)4.0D;
   public static final float largeSpacing = (float)48.0D;
}
