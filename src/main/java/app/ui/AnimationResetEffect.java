/*
 * Coroutine body that first snaps an animated float to zero. Then, only when enabled, visibleState
 * and active are all true, it runs a PeriodicTicker on that float in the node taken from scope8.
 * It is a resumable state machine: label 0 is the first entry and label 1 is the resume after the
 * ticker run suspended. apply2 starts a fresh copy, so each launch keeps its own label.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AnimationResetEffect extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point: 0 before the ticker run is started, 1 after it.
     */
    public int label;
    public final AnimatableFloat state;

    public final boolean enabled;
    public final boolean active;

    public final NodeProvider scope8;
    public final MutableValue visibleState;

    public AnimationResetEffect(AnimatableFloat state, boolean enabled, boolean active, NodeProvider scope8, MutableValue visibleState, ResultSink completion) {
        super(2, completion);
        this.state = state;
        this.enabled = enabled;
        this.active = active;

        this.scope8 = scope8;
        this.visibleState = visibleState;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        return new AnimationResetEffect(this.state, this.enabled, this.active, this.scope8, this.visibleState, completion);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // The first argument is cast to ContextProvider, but create ignores it; the second becomes
        // the completion of the fresh copy.
        return ((AnimationResetEffect) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        // label 1 means resumed after the ticker run
        if (i != 0) {
            // Any label other than 0 or 1 fails at once.
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(obj);
            return unit;
        }
        ComposeSupport.throwIfError(obj);

        AnimatableFloat state = this.state;
        // The reset runs on every first entry, even when the ticker is then skipped.
        state.snapTo(0.0f);
        if (this.enabled && ((Boolean) this.visibleState.getValue()).booleanValue() && this.active) {
            NodeContext nodeContext = this.scope8.getNode();
            PeriodicTicker animateValue = new PeriodicTicker(state, null);
            // Set before the call so that a resumed run takes the label 1 path and does not reset
            // again.
            this.label = 1;
            Object runIfNotDestroyed = BandsScreen.runIfNotDestroyed(nodeContext, animateValue, this);
            // When the run finishes without suspending, the body falls through and returns Unit
            // directly.
            if (runIfNotDestroyed == suspended) {
                return suspended;
            }
        }
        return unit;
    }
}
