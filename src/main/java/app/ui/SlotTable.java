package app.ui;

/**
 * The holder of the saveable states of keyed content (Compose's {@code SaveableStateHolder}):
 * the registry of each key's content while it is composed ({@link #registryMap}). {@link #EMPTY}
 * is the composer's "nothing remembered yet" marker.
 */
public class SlotTable {
    public static final SlotMarker EMPTY = SharedHolder.sharedInstance;
    /** Key → the registry of that key's content, while composed. */
    public final GapBuffer registryMap = new GapBuffer();
    /** Key → what the content of that key saved when it left the composition. */
    public final java.util.Map<Object, Object> savedValues = new java.util.LinkedHashMap<>();
}
