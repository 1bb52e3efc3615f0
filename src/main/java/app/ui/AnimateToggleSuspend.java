/*
 * Runs as a suspend state machine that moves the spring toward 1 when active and toward 0
 * otherwise. apply2 first makes a fresh copy bound to the given continuation through create, then
 * starts that copy at label 0. On the first run it compares the spring's current value with the
 * target and launches an animation only when they differ or the store reports loading. A later
 * resumption at label 1 only checks the result for failure and completes with Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Suspend body that animates the spring toward 1 when active and toward 0 otherwise, unless it
 * already rests at that target.
 */
public final class AnimateToggleSuspend extends ArityLambda implements TwoArgFunction {
    /**
     * 0 means not yet started and 1 means waiting on the launched animation; any other value is
     * rejected on resume.
     */
    public int label;
    public final boolean $active;
    public final StateStore $spring;

    public AnimateToggleSuspend(boolean z, StateStore stateStore, ResultSink result) {
        super(2, result);
        this.$active = z;
        this.$spring = stateStore;
    }

    @Override
    public final ResultSink create(ResultSink result, Object obj) {
        return new AnimateToggleSuspend(this.$active, this.$spring, result);
    }

    @Override
    public final Object apply2(Object scope, Object continuation) {
        return ((AnimateToggleSuspend) create((ResultSink) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(obj);
        } else {
            ComposeSupport.throwIfError(obj);
            float targetValue = this.$active ? 1.0f : 0.0f;
            StateStore stateStore = this.$spring;
            // Equal values still animate while loading; e.g. active with current value 1.0 and not
            // loading skips the launch and returns Unit at once.
            if (((Number) stateStore.getCurrentValue()).floatValue() != targetValue || stateStore.isLoading()) {
                Float f = new Float(targetValue);
                ScaledKeyedSpec spec = BandBuilder.springSpec(0.92f, 180.0f, null, 4);
                // Set before the call so that a resumption after suspension enters the label 1
                // branch rather than launching again.
                this.label = 1;
                // Returning COROUTINE_SUSPENDED makes the caller suspend; any other result falls
                // through and completes immediately.
                if (StateStore.launchLatest(this.$spring, f, spec, null, null, this, 12) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
