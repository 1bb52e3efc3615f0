/*
 * A suspend lambda in state-machine form that runs ToneGenerator.runPlaybackLoop on the captured
 * generator and completes with Unit. invoke builds a fresh instance through create, so each call
 * has its own label.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class RunLoopCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final ToneGenerator generator;

    public RunLoopCoroutine(ToneGenerator toneGenerator, ResultSink resultSink) {
        super(2, resultSink);
        this.generator = toneGenerator;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object completion) {
        return new RunLoopCoroutine(this.generator, resultSink);
    }

    @Override
    public final Object invoke(Object scope, Object resultSink) {
        ContextProvider contextProvider = (ContextProvider) scope;
        return ((RunLoopCoroutine) create((ResultSink) resultSink, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A label of 0 means not started, 1 means resumed after the loop suspended, and any other
        // value is an illegal state.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
            }
            ComposeSupport.throwIfError(object);
        } else {
            ComposeSupport.throwIfError(object);
            // The label is set before the call, so that on resumption invokeSuspend takes the
            // label 1 branch and only rethrows a failed result.
            this.label = 1;
            if (ToneGenerator.runPlaybackLoop(this.generator, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
