package app.ui;

/** The context text is laid out in (fonts and the density) as a local provides it. */
public interface UiContext {
}
