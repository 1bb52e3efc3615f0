package app.ui;

/**
 * A handle that keeps a lazy list item composed while something holds it (Compose's
 * {@code PinnableContainer.PinnedHandle}): {@link #pin}/{@link #unpin} count holders; releasing or
 * disposing the handle is unpinning it once.
 */
public interface KeyedItem {
    void pin();

    void unpin();

    default void release() {
        unpin();
    }

    default void dispose() {
        unpin();
    }
}
