package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The scrollable part of a scroll container (Compose's ScrollableNode), delegated to by
 * {@link ScrollContainerNode}: it scrolls {@link #state} along {@link #orientation} (reversed when asked),
 * for the semantics' scroll-by action ({@link SessionWork}) and for the velocity a drag ends with
 * ({@link Work}): a fling covers the distance an exponential decay of that velocity would.
 * Nothing scrolls while it is disabled.
 */
public final class Session extends ModifierNodeBase {
    /** The friction of the fling decay (Compose's exponentialDecay: distance = velocity / 4.2). */
    private static final float DECAY_FRICTION = 4.2f;

    public NodeEffect overscrollEffect;
    public ContentFactory flingBehavior;
    public Interaction interactionSource;
    public Orientation orientation;
    public ChatHelper bringIntoViewSpec;
    public ScrollSpec state;
    public boolean enabled;
    public boolean reverseDirection;
    /** The coroutine scope of this node, as its scroll actions launch in it. */
    public final Scope scope = new Scope();

    public Session(NodeEffect overscrollEffect, ContentFactory flingBehavior, Interaction interactionSource, Orientation orientation,
            ChatHelper bringIntoViewSpec, ScrollSpec state, boolean enabled, boolean reverseDirection) {
        update(overscrollEffect, flingBehavior, interactionSource, orientation, bringIntoViewSpec, state, enabled, reverseDirection);
    }

    public final void update(NodeEffect overscrollEffect, ContentFactory flingBehavior, Interaction interactionSource, Orientation orientation,
            ChatHelper bringIntoViewSpec, ScrollSpec state, boolean enabled, boolean reverseDirection) {
        this.overscrollEffect = overscrollEffect;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }

    /** The node's coroutine scope (alive while it is attached). */
    public final ContextProvider scope() {
        return getCoroutineScope();
    }

    /** Scrolls by (x, y), the component along the orientation; returns the amount the state consumed. */
    public final float scrollBy(float x, float y) {
        if (!this.enabled || this.state == null) {
            return 0.0f;
        }
        float delta = this.orientation == Orientation.Vertical ? y : x;
        return this.state.transform(this.reverseDirection ? -delta : delta);
    }

    /** The drag ended with {@code velocity} (packed x/y floats, px/s): flings the rest of the way. */
    public final Object onDragStopped(long velocity, Continuation continuation) {
        float x = Float.intBitsToFloat((int) (velocity >> 32));
        float y = Float.intBitsToFloat((int) velocity);
        scrollBy(x / DECAY_FRICTION, y / DECAY_FRICTION);
        return Unit.INSTANCE;
    }

    /** Holds the node's coroutine scope under the name the drag-stop handler reads it by. */
    public final class Scope {
        public final ContextProvider getCoroutineContext() {
            return getCoroutineScope();
        }
    }
}
