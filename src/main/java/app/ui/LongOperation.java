/*
 * Single-method contract folding two long values and a layout direction into one long result.
 */
package app.ui;

public interface LongOperation {
    long apply(long j, long j2, LayoutDirection2 layoutDirection);
}
