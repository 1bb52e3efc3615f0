package app.ui;

/**
 * The items of a lazy list, composed through its item provider (Compose's {@code LazyListItemProviderImpl}): the
 * list's content ({@link ScopedContainer}, whose runs are {@link KeyedPair}s), the item scope it hands each item,
 * and the keys near the list's first item (BlockLambda 2 composes an item).
 */
public final class GridItemsBinding implements ItemCounter {
    public final UiHelpers2 itemProvider;
    public final Object itemScope;
    public final KeyIndexMap keyIndexMap;

    public GridItemsBinding(UiHelpers2 itemProvider, Object itemScope, KeyIndexMap keyIndexMap) {
        this.itemProvider = itemProvider;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return this.itemProvider.getIntervals().size;
    }

    @Override
    public final Object getKey(int index) {
        Object key = this.keyIndexMap.getKey(index);
        return key == null ? this.itemProvider.getKey(index) : key;
    }

    @Override
    public final int indexOf(Object key) {
        return this.keyIndexMap.getIndex(key);
    }

    /** Item {@code index} as a pinnable item (nothing pins items here) composing its run's content. */
    @Override
    public final void renderItem(int index, Composer composer, Object key) {
        composer.startReplaceGroup(1493551140);
        UiHelpers4.bindSelectedState(key, index, null, Composables.composableLambda(726189336, new BlockLambda(index, 2, this), composer), composer, 3072);
        composer.end(false);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GridItemsBinding && Preconditions.areEqual(this.itemProvider, ((GridItemsBinding) other).itemProvider);
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }
}
