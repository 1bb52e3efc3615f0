package app.ui;

/** Compose's State<T> under the name VisiblePostEqVisuals and ContentLambda4 give it: a value read in a composition. */
public interface ReadableState {
    Object getValue();
}
