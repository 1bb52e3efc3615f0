package app.ui;

/**
 * A pinnable lazy list item (Compose's {@code PinnableContainer} and its {@code PinnedHandle}): it
 * stays composed while it is pinned; {@link #pin}/{@link #unpin} count holders. A focused node pins
 * the item it sits in when it gains the focus ({@link #release}, as ComputeFunction 1 calls it) and
 * lets it go again when it loses it ({@link #dispose}).
 */
public interface KeyedItem {
    void pin();

    void unpin();

    /** {@link #pin} under the name the focusable node calls as it gains the focus. */
    default void release() {
        pin();
    }

    /** {@link #unpin} under the name the focusable node calls as it loses the focus. */
    default void dispose() {
        unpin();
    }
}
