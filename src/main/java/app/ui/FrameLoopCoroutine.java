/*
 * A restartable coroutine body that, while its scope stays active, waits 16 ms and then adds
 * 3.0E-4 to clock's float value, over and over. state is 0 on the first run and 1 when resuming
 * after a delay, and frame holds the scope across suspensions. create makes a fresh copy bound to
 * a scope, and apply2 builds one and starts it.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FrameLoopCoroutine extends ArityLambda implements TwoArgFunction {
    public final AnimatableFloat clock;
    public int state;
    public Object frame;

    public FrameLoopCoroutine(AnimatableFloat animatableFloat, ResultSink completion) {
        super(2, completion);
        this.clock = animatableFloat;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        FrameLoopCoroutine coroutine = new FrameLoopCoroutine(this.clock, completion);
        coroutine.frame = obj;
        return coroutine;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        return ((FrameLoopCoroutine) create((ResultSink) obj2, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        ContextProvider scope;
        // On resume the increment that the suspension skipped is applied here, before the loop
        // test, so each finished delay adds exactly one step; at one step per 16 ms that is at
        // most about 0.019 per second.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ContextProvider contextProvider = (ContextProvider) this.frame;
            ComposeSupport.throwOnFailure(obj);
            AnimatableFloat animatableFloat = this.clock;
            animatableFloat.setFloat(animatableFloat.getFloat() + 3.0E-4f);
            scope = contextProvider;
        } else {
            ComposeSupport.throwOnFailure(obj);
            scope = (ContextProvider) this.frame;
        }
        // advances the clock once per ~16 ms frame while the scope is active
        while (CoroutineBuilders.isActive(scope)) {
            // Scope and state are saved before suspending so the resumed call can rebuild its
            // locals from these fields.
            this.frame = scope;
            this.state = 1;
            // When the delay suspends, control returns to the caller; the resume branch above
            // finishes this iteration.
            if (Composables.delay(16L, this) == suspended) {
                return suspended;
            }
            AnimatableFloat animatableFloat2 = this.clock;
            animatableFloat2.setFloat(animatableFloat2.getFloat() + 3.0E-4f);
        }
        return Unit.INSTANCE;
    }
}
