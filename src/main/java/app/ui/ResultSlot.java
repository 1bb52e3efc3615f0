/*
 * Plain mutable record of text-layout inputs, a start time and a target.
 */
package app.ui;

public final class ResultSlot {
    public TextStyle animation;
    public DensityConverter callback;
    public FontFamilyResolver listener;
    public LayoutDirection2 direction;
    public long startTime;
    public Object target;
}
