package app.ui;

/** The Android canvas of a canvas holder ({@link ScrollHolder}): a layer records its drawing through it. */
public final class CanvasAdapter extends AndroidCanvas {
    public CanvasAdapter() {
    }
}
