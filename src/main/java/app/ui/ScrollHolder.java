/*
 * Holds one CanvasAdapter, created with the holder and never replaced.
 */
package app.ui;

public final class ScrollHolder {
    public final CanvasAdapter tracker = new CanvasAdapter();
}
