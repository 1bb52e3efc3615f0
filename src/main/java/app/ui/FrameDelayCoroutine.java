/*
 * Calling this two-argument suspend lambda calls applyDelay on the owner with the stored delay,
 * then completes with Unit. apply2 first makes a copy bound to the given continuation and runs its
 * body at once.
 */
package app.ui;

import kotlin.Unit;

public final class FrameDelayCoroutine extends ArityLambda implements TwoArgFunction {
    public final BoundsOwner owner;
    public final int delay;

    public FrameDelayCoroutine(BoundsOwner owner, int delay, ResultSink continuation) {
        super(2, continuation);
        this.owner = owner;
        this.delay = delay;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object o) {
        return new FrameDelayCoroutine(this.owner, this.delay, continuation);
    }

    @Override
    public final Object apply2(Object o, Object o2) {
        FloatTransform transform = (FloatTransform) o;
        // create ignores its second argument, so the transform plays no part in the result.
        FrameDelayCoroutine frameDelayCoroutine = (FrameDelayCoroutine) create((ResultSink) o2, transform);
        Unit unit = Unit.INSTANCE;
        frameDelayCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The resumption value is checked before the delay is applied.
        ComposeSupport.throwIfError(o);
        this.owner.applyDelay(this.delay);
        return Unit.INSTANCE;
    }
}
