package app.ui;

/** A composition that its owner disposes once its content is no longer shown. */
public interface Composition {
    void dispose();
}
