/*
 * Holds one float constant, 1.0, converted from a double literal.
 */
package app.ui;

public abstract class UnitScale {
    public static final float unitScale = ((float) 1.0d);
}
