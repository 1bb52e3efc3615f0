package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The items a lazy list's content block declares (Compose's {@code LazyListIntervalContent}): running the
 * block with this content collects single items and runs of items into {@link #stateRecord}, each run a
 * {@link KeyedPair} (its keys and content types by index, and the composable of one item), which the list's
 * item provider ({@link GridItemsBinding}) composes.
 */
public final class ScopedContainer extends UiHelpers2 {
    public final StateFlow stateRecord = new StateFlow();

    public ScopedContainer(Function1 content) {
        content.invoke(this);
    }

    @Override
    public final StateFlow getState() {
        return this.stateRecord;
    }

    /** {@link #item} with {@code key}; bit 1 of {@code defaults} leaves out the content type, which is none. */
    public static void attachWithTag(ScopedContainer container, Object key, ContentSlot content, int defaults) {
        container.item(key, null, content);
    }

    /** {@link #attachWithTag}; bit 0 of {@code defaults} leaves out the key. */
    public static void attachWithTag$default(ScopedContainer container, Object key, ContentSlot content, int defaults) {
        container.item((defaults & 1) != 0 ? null : key, null, content);
    }

    /** The keys the single items took: Compose's must be unique, but the hidden strings read as one (SettingsBuilder's six). */
    private final java.util.Set<Object> keys = new java.util.HashSet<>();

    /**
     * One item with {@code key} (none when null, or when an earlier item took it: then the item is keyed by its index, and is not
     * composed in that one's slot), {@code contentType} and {@code content} (item scope, composer, changed).
     */
    public final void item(Object key, Object contentType, ContentSlot content) {
        items(1, key == null || !keys.add(key) ? null : new Constant(key), new Constant(contentType),
                new ContentSlot(content.key, (Function4) (scope, index, composer, changed) -> content.invoke(scope, composer, 0), true));
    }

    /** A run of {@code count} items (Compose's {@code LazyListScope.items}): their keys and types by index (null for none) and their content. */
    public final void items(int count, Function1 key, Function1 contentType, ContentSlot itemContent) {
        this.stateRecord.addInterval(count, new KeyedPair(key, contentType, itemContent));
    }

    /** {@link #items} under the name the chat's messages call it by (LayoutAction). */
    public final void addEntry(int count, Function1 key, Function1 contentType, ContentSlot itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** A single item's key or type, whatever the index. */
    static final class Constant extends LambdaBase implements Function1 {
        final Object value;

        Constant(Object value) {
            super(1);
            this.value = value;
        }

        @Override
        public Object invoke(Object index) {
            return this.value;
        }
    }
}
