package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scope a lazy layout's measure policy runs in (Compose's {@code LazyLayoutMeasureScope}): {@link #measure}
 * composes an item in a slot of the layout keyed by the item's key (an item keeps its composition, and its state,
 * while it stays in view, wherever its index moves) and measures it. {@link #contents} keeps each key's content
 * between passes, so that an item composes again only when its index or the items change.
 */
public final class LazyLayoutScope {
    public final MeasuredLayout.Scope scope;
    public final ItemCounter items;
    private final Map<Object, Content> contents;

    LazyLayoutScope(MeasuredLayout.Scope scope, ItemCounter items, Map<Object, Content> contents) {
        this.scope = scope;
        this.items = items;
        this.contents = contents;
    }

    /** Item {@code index}, composed under its key (Compose's SkippableItem) and measured with {@code constraints}. */
    public List<IntPair> measure(int index, long constraints) {
        Object key = items.getKey(index);
        Content content = contents.get(key);
        if (content == null || content.index != index || content.items != items) {
            content = new Content(items, index, key);
            contents.put(key, content);
        }
        List nodes = scope.subcompose(key, content);
        List<IntPair> placeables = new ArrayList<>(nodes.size());
        for (Object node : nodes) {
            placeables.add(scope.measure(node, constraints));
        }
        return placeables;
    }

    public DensityConverter getDensity() {
        return scope.getDensity();
    }

    public LayoutDirection2 getLayoutDirection() {
        return scope.getLayoutDirection();
    }

    public int roundToPx(float dp) {
        return scope.roundToPx(dp);
    }

    /** Asks the layout to measure again (a scroll, or a jump to an item). */
    public void remeasure() {
        scope.root.requestRemeasure();
    }

    /** The content of the item at {@link #index} of {@link #items}, under {@link #key}. */
    static final class Content implements Function2 {
        final ItemCounter items;
        final int index;
        final Object key;

        Content(ItemCounter items, int index, Object key) {
            this.items = items;
            this.index = index;
            this.key = key;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ComposeSupport.renderKeyedItem(items, null, index, key, (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
