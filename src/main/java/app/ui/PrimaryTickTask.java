package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Tells a draggable node's start callback where the drag started (in its own coroutine). */
public final class PrimaryTickTask extends ArityLambda implements TwoArgFunction {
    public final SlotSession node;
    public final long position;
    public int label;
    public Object scope;

    public PrimaryTickTask(SlotSession node, long position, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.position = position;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        PrimaryTickTask task = new PrimaryTickTask(this.node, this.position, completion);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PrimaryTickTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                if (this.node.phase.invoke(this.scope, new Offset(this.position), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
