package app.ui;

/** The items of a lazy list, composed through its item provider (Compose's {@code LazyListItemProviderImpl}). */
public final class ListItemsBinding implements ItemCounter {
    public final LazyHost state;
    public final UiHelpers2 provider;
    public final Object itemScope;
    public final KeyIndexMap keyIndexMap;

    public ListItemsBinding(LazyHost state, UiHelpers2 provider, Object itemScope, KeyIndexMap keyIndexMap) {
        this.state = state;
        this.provider = provider;
        this.itemScope = itemScope;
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

    @Override
    public final void renderItem(int index, Composer composer, Object key) {
        composer.startReplaceGroup(-462424778);
        UiHelpers4.bindSelectedState(key, index, this.state.itemScope, Composables.composableLambda(-824725566, new BlockLambda(index, 1, this), composer), composer, 3072);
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
