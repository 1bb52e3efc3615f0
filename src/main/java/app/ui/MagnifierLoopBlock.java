package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** While a magnifier node is attached: after each draw of the node, moves its magnifier to the new centre. */
public final class MagnifierLoopBlock extends ArityLambda implements TwoArgFunction {
    public final MagnifierNode node;
    public int label;

    public MagnifierLoopBlock(MagnifierNode node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new MagnifierLoopBlock(node, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((MagnifierLoopBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0 && label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ComposeSupport.throwIfError(result);
        if (label == 1) {
            node.updateMagnifier();
        }
        while (true) {
            Tracker channel = node.channel;
            if (channel == null) {
                return Unit.INSTANCE;
            }
            label = 1;
            Object received = channel.receive(this);
            if (received == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return received;
            }
            node.updateMagnifier();
        }
    }
}
