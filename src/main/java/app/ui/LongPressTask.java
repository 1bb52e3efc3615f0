package app.ui;

import android.view.ViewConfiguration;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A key held down long enough is a long click: waits the long-press timeout, then runs the node's long-click listener. */
public final class LongPressTask extends ArityLambda implements TwoArgFunction {
    public final KeyEventTracker node;
    public int label;

    public LongPressTask(KeyEventTracker node, Continuation completion) {
        super(2, completion);
        this.node = node;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new LongPressTask(this.node, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((LongPressTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object waited = singleCall(label, result, () -> {
            label = 1;
            return Delays.delay(ViewConfiguration.getLongPressTimeout(), this);
        });
        if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return waited;
        }
        ValueProvider4 listener = node.listener;
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
