/*
 * Member-less interface that merges the StateValue3 and Closeable2 contracts.
 */
package app.ui;

public interface MotionSource extends StateValue3, Closeable2 {
}
