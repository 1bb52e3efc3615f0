package app.ui;

import kotlin.jvm.functions.Function1;

public final class ObservableHolder extends UiHelpers2 {
    public final PaintWrapper lifecycle = new PaintWrapper(this);
    public final StateFlow stateRecord = new StateFlow();

    public ObservableHolder(Function1 func1) {
        func1.invoke(this);
    }

    @Override
    public final StateFlow getState() {
        return this.stateRecord;
    }

    /**
     * A run of {@code count} items (Compose's {@code LazyListScope.items}): {@code key} and
     * {@code contentType} give each index's key and type (null for none), {@code itemContent} composes
     * the item at an index.
     */
    public final void items(int count, Function1 key, Function1 contentType, ContentSlot itemContent) {
        this.stateRecord.addInterval(count, new KeyedNode(key, SpanSizing.DEFAULT, contentType, itemContent));
    }
}
