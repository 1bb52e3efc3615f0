/*
 * Continuation for a suspending Binding call: resuming records the result and re-enters the
 * delegate with this same object.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class BindingContinuation extends ContinuationImpl {
    public int label;
    public Function1 owner;
    public Binding flow;
    public Object result;
    public final Binding delegate;

    public BindingContinuation(Binding binding, ResultSink resultSink) {
        super(resultSink);
        this.delegate = binding;
    }

    @Override // app.ui.OwnedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label's top bit is set on each resumption while its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
