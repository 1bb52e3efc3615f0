package app.ui;

/** A map of composition locals to their values, as readers see it. */
public interface Renderer {
}
