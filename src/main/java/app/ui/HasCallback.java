package app.ui;

/** An owner whose current callback {@link LoaderCoroutine} (kind 0) hands on while it changes. */
public interface HasCallback {
    Object getCallback();
}
