/*
 * Two constants, Min and Max, with ordinals 0 and 1.
 */
package app.ui;

public enum SizeBound {
    Min,
    Max,
}
