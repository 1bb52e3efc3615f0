package app.ui;

/**
 * A graphics layer on the hidden display lists of Android 6 to 9. This build reaches no hidden
 * platform API, so creating one fails and the layer factory falls back to view-backed layers for
 * good (as it does wherever these display lists are unavailable).
 */
public final class NativeLayer implements LayerImpl {
    public final ActionModeHost view;
    public final LayerCanvasHolder canvasHolder;
    public final LayerDrawState drawState;

    public NativeLayer(ActionModeHost view, LayerCanvasHolder canvasHolder, LayerDrawState drawState) {
        this.view = view;
        this.canvasHolder = canvasHolder;
        this.drawState = drawState;
        throw new UnsupportedOperationException("Native display lists are not available; layers are backed by views");
    }
}
