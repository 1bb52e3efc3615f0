package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * A modifier node that receives the pointer events on its layout node (Compose's
 * {@code SuspendingPointerInputModifierNode}): it runs its {@link #handler} as a coroutine in the
 * node's scope from the first event on, and hands each event to the handler's pending
 * {@link #awaitEvent} calls. The handler restarts when a key changes ({@link #update}).
 * Nodes that take events themselves (clicks, drags) override {@link #onPointerEvent}.
 */
public class PointerInputNode extends FlowScope implements PointerScope, DensityConverter {
    public Object key1;
    public Object key2;
    public Object[] keys;
    public PointerInputEventHandler handler;
    private JobHandle job;
    /** Continuations of the handler waiting for the next event. */
    private final ArrayList<Continuation> awaiting = new ArrayList<>();

    public PointerInputNode(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }

    protected PointerInputNode() {
    }

    /**
     * Takes the element's keys and handler; a changed key, or a handler of another class (another call site, as Compose
     * compares it: a lambda is a new instance at each composition), restarts the handler.
     */
    public final void update(Object key1, Object key2, Object[] keys, PointerInputEventHandler handler) {
        boolean changed = !java.util.Objects.equals(this.key1, key1) || !java.util.Objects.equals(this.key2, key2)
                || !Arrays.equals(this.keys, keys) || (this.handler == null ? handler != null : handler == null || this.handler.getClass() != handler.getClass());
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
        if (changed) {
            resetPointerInputHandler();
        }
    }

    /** Cancels the running handler; the next event starts it again. */
    public final void resetPointerInputHandler() {
        JobHandle running = job;
        job = null;
        ArrayList<Continuation> waiting = new ArrayList<>(awaiting);
        awaiting.clear();
        if (running != null) {
            running.cancel(null);
            for (Continuation continuation : waiting) { // the handler's wait ends with the cancellation (a cancellable suspension)
                continuation.resumeWith(ComposeSupport.createFailure(running.getCancellationException()));
            }
        }
    }

    /** Delivers a pointer event for one pass over the node's bounds (packed size). */
    public void onPointerEvent(Object pointerEvent, int pass, long bounds) {
        packedSize = bounds;
        if (handler == null || pass != PointerEventPass.Main.ordinal()) {
            return;
        }
        if (job == null && attached) {
            job = CoroutineBuilders.launch(coroutineScope(), null, new RunHandler(this), 1);
        }
        ArrayList<Continuation> waiting = new ArrayList<>(awaiting);
        awaiting.clear();
        for (Continuation continuation : waiting) {
            continuation.resumeWith(pointerEvent);
        }
    }

    /** The pointer stream was cancelled. */
    public void onCancelPointerInput() {
        resetPointerInputHandler();
    }

    @Override
    public Object awaitEvent(EventPass pass, Object continuation) {
        awaiting.add((Continuation) continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public void onDetach() {
        resetPointerInputHandler();
    }

    /** The density of the node's layout: the handler's scope is a density, as Compose's PointerInputScope (DragSelector converts dp by it). */
    @Override
    public float getDensity() {
        return layoutNode != null ? layoutNode.density.getDensity() : 1.0f;
    }

    @Override
    public float getFontScale() {
        return layoutNode != null ? layoutNode.density.getFontScale() : 1.0f;
    }

    /** The coroutine body: the handler run with the node as its scope. */
    static final class RunHandler implements Function2 {
        final PointerInputNode node;

        RunHandler(PointerInputNode node) {
            this.node = node;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return node.handler.invoke(node, (ResultSink) continuation);
        }
    }
}
