package app.ui;

/** A graphics layer that a node's content can be drawn into. */
public interface ContentLayer {
}
