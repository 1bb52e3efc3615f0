package app.ui;

/** A subscription that can be closed. */
public interface Closeable2 {
}
