package app.ui;

/** The canvas a layer records its drawing through: an Android canvas swapped in while recording. */
public final class LayerCanvasHolder {
    public final AndroidCanvas canvas = new AndroidCanvas();
}
