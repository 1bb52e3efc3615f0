package app.ui;

/** A graphics layer, as the layer implementation records into it. */
public interface LayerHandle {
}
