package app.ui;

/** A clickable node that also takes long presses: held past the long-press timeout, it runs {@link #onLongClick} instead of the click. */
public final class CombinedClickableNode extends ClickableNode {
    public ValueProvider4 onLongClick;
    private Runnable pendingLongPress;
    private boolean longPressed;

    public CombinedClickableNode(ValueProvider4 onClick, ValueProvider4 onLongClick) {
        super(null, null, true, null, null, onClick);
        this.onLongClick = onLongClick;
    }

    @Override
    protected void startPress(PointerChange change) {
        super.startPress(change);
        longPressed = false;
        if (onLongClick != null && layoutNode != null && layoutNode.owner != null) {
            Runnable longPress = () -> {
                pendingLongPress = null;
                if (press != null && onLongClick != null) {
                    longPressed = true;
                    onLongClick.invoke();
                }
            };
            pendingLongPress = longPress;
            layoutNode.owner.postDelayed(longPress, longPressTimeout());
        }
    }

    @Override
    protected void endPress(boolean released) {
        Runnable pending = pendingLongPress;
        pendingLongPress = null;
        if (pending != null && layoutNode != null && layoutNode.owner != null) {
            layoutNode.owner.removeCallbacks(pending);
        }
        super.endPress(released);
    }

    @Override
    protected void onTap(long pressMillis) {
        if (longPressed) {
            return;
        }
        if (onLongClick != null && pendingLongPress == null && pressMillis >= longPressTimeout()) {
            onLongClick.invoke();
        } else {
            onClick.invoke();
        }
    }
}
