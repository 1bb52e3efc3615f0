package app.ui;

/** A graphics layer drawn by a view of its own, placed in {@link #container} (where render nodes are missing). */
public final class ViewGroupLayer implements LayerImpl {
    public final EmptyViewGroup container;

    public ViewGroupLayer(EmptyViewGroup container) {
        this.container = container;
    }
}
