package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A clickable's press (kind 1): shows the press at the pointer's position (the tap that follows releases it). */
public final class PressCallback extends ArityLambda implements TripleFunction {
    public final ClickableNodeBase node;
    public final int kind;
    public long position;

    public PressCallback(ClickableNodeBase node, Continuation completion, int kind) {
        super(3, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object completion) {
        PressCallback call = new PressCallback(this.node, (Continuation) completion, this.kind);
        call.position = ((Offset) offset).packedValue;
        return call.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.node.onPress(this.position);
        return Unit.INSTANCE;
    }
}
