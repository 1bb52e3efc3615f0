package app.ui;

/** The items of a lazy grid, composed through its item provider (Compose's {@code LazyGridItemProviderImpl}). */
public final class GridItemsBinding implements ItemCounter {
    public final LazyHost state;
    public final UiHelpers2 itemProvider;
    public final Object itemScope;
    public final KeyIndexMap keyIndexMap;

    public GridItemsBinding(LazyHost state, UiHelpers2 itemProvider, Object itemScope, KeyIndexMap keyIndexMap) {
        this.state = state;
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

    @Override
    public final void renderItem(int index, Composer composer, Object key) {
        composer.startReplaceGroup(1493551140);
        UiHelpers4.bindSelectedState(key, index, this.state.itemScope, Composables.composableLambda(726189336, new BlockLambda(index, 2, this), composer), composer, 3072);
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
