package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * A modifier node that takes pointer input: while {@link #isAttached} it receives the events of
 * the pointers that hit it; {@link #detachListener} runs when it leaves the tree.
 */
public abstract class PointerModifierNode extends PointerInputNode {
    public boolean isAttached;
    public Function0 detachListener;
    /** The packed size (two int halves) of the node's bounds, as its layout last gave it. */
    public long size;

    /** Leaves the tree: no more events reach it. */
    public void detach() {
        isAttached = false;
        Function0 listener = detachListener;
        detachListener = null;
        if (listener != null) {
            listener.invoke();
        }
    }
}
