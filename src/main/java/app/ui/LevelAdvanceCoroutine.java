/*
 * Suspending block that advances a LazyHost to one level past its current one, written as a
 * two-state machine: state 0 makes the call and state 1 handles the resumption.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LevelAdvanceCoroutine extends ArityLambda implements TwoArgFunction {
    public int state;
    public final ScaledSpacing source;

    public LevelAdvanceCoroutine(ScaledSpacing scaledSpacing, ResultSink worker) {
        super(2, worker);
        this.source = scaledSpacing;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new LevelAdvanceCoroutine(this.source, resultSink);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider scope = (ContextProvider) obj;
        // Each call builds a fresh instance through create, so state always starts at 0.
        return ((LevelAdvanceCoroutine) create((ResultSink) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ComposeSupport.throwIfError(obj);
            LazyHost host = this.source;
            int nextLevel = host.getLevel() + 1;
            // state is set to 1 before the call, so a resume after suspension lands in the else
            // branch instead of calling advanceLevel again.
            this.state = 1;
            if (LazyHost.advanceLevel(host, nextLevel, this) == suspended) {
                return suspended;
            }
        } else {
            // Only states 0 and 1 are valid; any other value throws.
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(obj);
        }
        return Unit.INSTANCE;
    }
}
