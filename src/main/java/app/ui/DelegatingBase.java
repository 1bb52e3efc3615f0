package app.ui;

/**
 * A node of a layout node's modifier chain (Compose's {@code ChainedElement.Node}). {@link #kindSet} says
 * which node kinds it is ({@link NodeKinds}) and {@link #childKindSet} which kinds it and the nodes
 * after it hold; {@link #parent} and {@link #child} link the chain. A delegating node's delegates
 * point {@link #node} at it.
 */
public abstract class DelegatingBase implements Callbacks {
    public DelegatingBase node = this;
    public int kindSet;
    public int childKindSet = ~0;
    /** The node kinds of this node and the nodes after it in the chain (the same as {@link #childKindSet}). */
    public int aggregateFlags;
    public DelegatingBase parent;
    public DelegatingBase child;
    public LayoutCoordinator coordinator;
    /** The layout node whose chain this node is in, while attached. */
    public LayoutNode layoutNode;
    public boolean attached;
    /** The same as {@link #attached}, under the name some readers use. */
    public boolean isAttached;
    /** The same as {@link #attached}, under the name the focus nodes read (ComputeFunction 1). */
    public boolean active;
    private ScopeWrapper scope;

    public DelegatingBase getNode() {
        return node;
    }

    public final boolean isAttached() {
        return attached;
    }

    /** A scope for coroutines that runs while the node is attached; made on first use. */
    public final ScopeWrapper coroutineScope() {
        ScopeWrapper current = scope;
        if (current == null) {
            CompositionRef context = layoutNode != null && layoutNode.owner != null
                    ? layoutNode.owner.getCoroutineContext() : EmptyCoroutineContext2.EMPTY;
            current = CoroutineBuilders.createScope(context.plus(JobFactory.create((Job) context.get(ChatHelper.INSTANCE_14))));
            scope = current;
        }
        return current;
    }

    public final ScopeWrapper getCoroutineScope() {
        return coroutineScope();
    }

    /** {@link #coroutineScope()} under the name some nodes call (IconSlot, the focusable node). */
    public final ScopeWrapper getScope() {
        return coroutineScope();
    }

    /** Whether the node is redrawn when it is attached or updated. */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    /** {@link #shouldAutoInvalidate()} under the name some nodes override (FixedSizeMeasure, the offset node). */
    public boolean isFilled() {
        return shouldAutoInvalidate();
    }

    /** {@link #shouldAutoInvalidate()} under the name the switch thumb overrides (IconSlot). */
    public boolean isAnimating() {
        return shouldAutoInvalidate();
    }

    /** {@link #shouldAutoInvalidate()} under the name the offset node overrides (OffsetModifier). */
    public boolean needsUpdate() {
        return shouldAutoInvalidate();
    }

    /** {@link #shouldAutoInvalidate()} under the name the bring-into-view node overrides (ScrollFlingBehavior). */
    public boolean canScroll() {
        return shouldAutoInvalidate();
    }

    /** {@link #shouldAutoInvalidate()} under the name the text nodes override (TextLayoutNode). */
    public boolean isOpaque() {
        return shouldAutoInvalidate();
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
        resetState();
    }

    /** {@link #onReset} under the name the content-size animation node overrides. */
    public void resetState() {
    }

    /** Attaches the node to {@code owner}'s chain and runs {@link #onAttach}. */
    public void markAsAttached(LayoutNode owner) {
        layoutNode = owner;
        attached = true;
        isAttached = true;
        active = true;
        attach();
        onAttach();
    }

    /** Runs {@link #onDetach}, cancels the node's coroutines and leaves the chain. */
    public void markAsDetached() {
        onDetach();
        release();
        clear();
        ScopeWrapper current = scope;
        if (current != null) {
            CoroutineBuilders.cancel(current, null);
            scope = null;
        }
        attached = false;
        isAttached = false;
        active = false;
        detach();
        layoutNode = null;
    }

    /** Called as the node leaves its tree, after {@link #onDetach} (the disappearing-items node resets its animator). */
    public void release() {
    }

    /** Called as the node leaves its tree, after {@link #onDetach}: nodes drop what they hold of the tree (the drag-and-drop node its targets). */
    public void clear() {
    }

    /** Called as the node joins a tree, before {@link #onAttach} (nodes that keep their own flag override it). */
    public void attach() {
    }

    /** Called as the node leaves its tree, after {@link #onDetach}. */
    public void detach() {
    }

    public void reset() {
        onReset();
    }
}
