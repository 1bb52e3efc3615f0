package app.ui;

/** A handle whose dispose() releases what it holds (kotlinx's {@code DisposableHandle}). */
public interface ReleaseHandle {
    void dispose();
}
