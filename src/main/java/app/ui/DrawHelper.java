package app.ui;

import android.graphics.Canvas;

/** The android canvas behind the app's canvas (Compose's {@code nativeCanvas}). */
public final class DrawHelper {
    /** What a canvas draws on before it is given a real one. */
    public static final Canvas emptyCanvas = new Canvas();

    private DrawHelper() {
    }

    public static Canvas toCanvas(GraphicsLayer canvas) {
        return ((AndroidCanvas) canvas).canvas;
    }

    public static Canvas toCanvas(DrawSurface surface) {
        return toCanvas((GraphicsLayer) surface);
    }

    public static Canvas nativeCanvas(GraphicsLayer canvas) {
        return toCanvas(canvas);
    }

    public static Canvas asCanvas(GraphicsLayer canvas) {
        return toCanvas(canvas);
    }
}
