package app.ui;

/**
 * The items of a lazy grid, composed through its item provider (Compose's {@code LazyGridItemProviderImpl}): the
 * grid's content ({@link ObservableHolder}, whose runs are {@link KeyedNode}s) and the keys near the grid's first
 * item (BlockLambda 1 composes an item in the grid's item scope).
 */
public final class ListItemsBinding implements ItemCounter {
    public final UiHelpers2 provider;
    public final KeyIndexMap keyIndexMap;

    public ListItemsBinding(UiHelpers2 provider, KeyIndexMap keyIndexMap) {
        this.provider = provider;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return this.provider.getIntervals().size;
    }

    @Override
    public final Object getKey(int index) {
        Object key = this.keyIndexMap.getKey(index);
        return key == null ? this.provider.getKey(index) : key;
    }

    @Override
    public final int indexOf(Object key) {
        return this.keyIndexMap.getIndex(key);
    }

    /** Item {@code index} as a pinnable item (nothing pins items here) composing its run's content. */
    @Override
    public final void renderItem(int index, Composer composer, Object key) {
        composer.startReplaceGroup(-462424778);
        UiHelpers4.bindSelectedState(key, index, null, Composables.composableLambda(-824725566, new BlockLambda(index, 1, this), composer), composer, 3072);
        composer.end(false);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ListItemsBinding && Preconditions.areEqual(this.provider, ((ListItemsBinding) other).provider);
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}
