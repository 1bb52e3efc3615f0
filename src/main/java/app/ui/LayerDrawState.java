package app.ui;

/** The draw state a layer records with: its canvas state while a recording runs. */
public final class LayerDrawState {
    public CanvasState state;
}
