package app.ui;

import android.graphics.Canvas;

/** The Android canvas behind a drawing canvas. */
public final class CanvasHelpers {
    private CanvasHelpers() {
    }

    public static Canvas getNativeCanvas(Object canvas) {
        return ((AndroidCanvas) canvas).canvas;
    }
}
