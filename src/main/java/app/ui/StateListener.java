package app.ui;

/** A pointer-input node (Compose's {@code PointerInputModifierNode}): gets each pass of pointer events and cancellations. */
public interface StateListener {
    void dispatch(ListState event, CoroutineSource pass, long bounds);

    void onStateChanged();
}
