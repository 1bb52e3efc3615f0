package app.ui;

/**
 * The changes of one pointer input event, by pointer id, with the event they came from (Compose's
 * {@code InternalPointerEvent}); the processor builds one per motion event and hit paths dispatch it.
 */
public final class PointerEventBatch {
    /** The {@link PointerInputChange}s, keyed by pointer id. */
    public final PooledList changes;
    public final InputEventHolder source;
    /** Whether moves of this event may not be consumed (set while a hover enters or exits). */
    public boolean suppressMovementConsumption;

    public PointerEventBatch(PooledList changes, InputEventHolder source) {
        this.changes = changes;
        this.source = source;
    }
}
