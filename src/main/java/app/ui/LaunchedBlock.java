package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * A helper job launched beside a task: it holds on until it is cancelled, which its launcher does
 * once the task ends (kind 2).
 */
public final class LaunchedBlock extends ArityLambda implements TwoArgFunction {
    public final int kind;

    public LaunchedBlock(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LaunchedBlock(kind, completion);
    }

    @Override
    public Object apply2(Object scope, Object completion) {
        return ((LaunchedBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return DelayKt.awaitCancellation(this);
    }
}
