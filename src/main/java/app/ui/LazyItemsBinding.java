/*
 * Adapts a lazy list's item provider and key-index map to ItemCounter. Counts come from the
 * provider, and keys come from the map with the provider as fallback. renderItem composes item i
 * inside a replace group, using the host's item scope.
 */
package app.ui;

public final class LazyItemsBinding implements ItemCounter {
    public final LazyHost stateHolder;
    public final UiHelpers2 itemProvider;
    public final KeyIndexMap slotProvider;

    public LazyItemsBinding(LazyHost lazyHost, UiHelpers2 lazyItemProvider, KeyIndexMap keyIndexMap) {
        this.stateHolder = lazyHost;
        this.itemProvider = lazyItemProvider;
        this.slotProvider = keyIndexMap;
    }

    @Override
    public final int indexOf(Object obj) {
        return this.slotProvider.getIndex(obj);
    }

    @Override
    public final Object getKey(int i) {
        Object key = this.slotProvider.getKey(i);
        // A null from the map means it stores no key for that index, so the provider's key for the
        // same index is returned.
        return key == null ? this.itemProvider.getKey(i) : key;
    }

    /**
     * Equality and hashCode both look only at the item provider. Two bindings over an equal
     * provider therefore compare equal even when their hosts or maps differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyItemsBinding)) {
            return false;
        }
        LazyItemsBinding lazyItemsBinding = (LazyItemsBinding) other;
        UiHelpers2 otherProvider = lazyItemsBinding.itemProvider;
        return Preconditions.areEqual(this.itemProvider, otherProvider);
    }

    @Override
    public final int hashCode() {
        return this.itemProvider.hashCode();
    }

    @Override
    public final int getItemCount() {
        // The item count is the size of the provider's interval list.
        return this.itemProvider.getIntervals().size;
    }

    @Override
    public final void renderItem(int i, Composer composer, Object obj) {
        composer.startReplaceGroup(-1201380429);
        LazyHost lazyHost = this.stateHolder;
        UiHelpers4.bindSelectedState(obj, i, lazyHost.itemScope, Composables.composableLambda(1142237095, new BlockLambda(i, 3, this), composer), composer, 3072);
        // Closes the group opened at the top of the method; the two must stay paired.
        composer.end(false);
    }
}
