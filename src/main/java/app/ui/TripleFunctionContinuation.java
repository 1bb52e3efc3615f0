package app.ui;

public final class TripleFunctionContinuation extends ContinuationImpl {
    public Object resultValue;
    public TripleFunction target;
    public int label;

    public final TripleFunction function;

    public TripleFunctionContinuation(TripleFunction function, ContinuationImpl parent) {
        super(parent);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, 0.0f, this);
    }
}
