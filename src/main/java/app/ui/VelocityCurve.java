/*
 * Contract that yields a float value at a time, using a density converter.
 */
package app.ui;

public interface VelocityCurve {
 float getFloatAt(long time, DensityConverter density);
}
