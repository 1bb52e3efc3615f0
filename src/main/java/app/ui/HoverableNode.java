package app.ui;

/** Tells {@link #interactionSource} when a hovering pointer enters and leaves its layout (Compose's {@code HoverableNode}). */
public final class HoverableNode extends PointerInputNode {
    public Interaction interactionSource;
    /** The hover under way (the enter interaction told to the source), or null. */
    private TouchKind hover;

    public HoverableNode(Interaction interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public void onPointerEvent(Object pointerEvent, int pass, long bounds) {
        packedSize = bounds;
        if (pass != PointerEventPass.Main.ordinal() || !(pointerEvent instanceof PointerInputEvent)) {
            return;
        }
        int type = ((PointerInputEvent) pointerEvent).type;
        if (type == PointerInputEvent.ENTER && hover == null) {
            hover = new TouchKind();
            interactionSource.tryEmit(hover);
        } else if (type == PointerInputEvent.EXIT) {
            exit();
        }
    }

    private void exit() {
        TouchKind current = hover;
        hover = null;
        if (current != null) {
            interactionSource.tryEmit(new RemoveEvent(current));
        }
    }

    @Override
    public void onCancelPointerInput() {
        exit();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        exit();
    }
}
