package app.ui;

/** An implementation of a graphics layer: on a render node, on a native display list or on a view. */
public interface LayerImpl {
}
