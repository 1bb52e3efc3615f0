package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Tells a draggable node's stop callback the velocity the drag ended with, along the node's axis
 * (x for a horizontal drag, y for a vertical one), in its own coroutine.
 */
public final class SecondaryTickTask extends ArityLambda implements TwoArgFunction {
    public final SlotSession node;
    public final long velocity;
    public int label;
    public Object scope;

    public SecondaryTickTask(SlotSession node, long velocity, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.velocity = velocity;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        SecondaryTickTask task = new SecondaryTickTask(this.node, this.velocity, completion);
        task.scope = scope;
        return task;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SecondaryTickTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                float along = this.node.listener == Orientation.Horizontal
                        ? Float.intBitsToFloat((int) (this.velocity >> 32))
                        : Float.intBitsToFloat((int) (this.velocity & 4294967295L));
                this.label = 1;
                if (this.node.mode.invoke(this.scope, along, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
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
