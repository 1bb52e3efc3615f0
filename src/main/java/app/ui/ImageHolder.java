/*
 * Mutable holder grouping a canvas, image, last update time, frame count and counter.
 */
package app.ui;

public final class ImageHolder {
    public AndroidCanvas canvas;
    public AndroidImageBitmap image;
    public long lastUpdate = 0;
    public int frameCount = 0;
    public final Counter pending = new Counter();
}
