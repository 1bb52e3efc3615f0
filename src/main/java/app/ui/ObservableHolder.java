package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The items a lazy grid's content block declares (Compose's {@code LazyGridIntervalContent}): its runs are
 * {@link KeyedNode}s in {@link #stateRecord}, their spans read by {@link #lifecycle} (the span layout).
 */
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
}
