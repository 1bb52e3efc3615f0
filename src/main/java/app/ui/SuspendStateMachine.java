package app.ui;

public final class SuspendStateMachine extends OwnedNode {
    public Object result;
    public int label;
    public GestureFrame frame;
    public GestureOwner owner;

    public SuspendStateMachine(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.o.o(null, 0L, this);
    }
}
