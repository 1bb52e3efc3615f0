package app.ui;

/** The context a value is read in by its property delegate (the object holding the property). */
public interface ScaleContext {
}
