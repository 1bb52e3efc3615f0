package app.ui;

public final class SuspendContinuation7 extends OwnedNode {
    public Object resultValue;
    public SuspendFunction3 target;
    public int label;

    public final SuspendFunction3 function;

    public SuspendContinuation7(SuspendFunction3 function, OwnedNode parent) {
        super(parent);
        this.function = function;
    }

    @Override
    public final Object resumeWithResult(Object result) {
        this.resultValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, 0.0f, this);
    }
}
