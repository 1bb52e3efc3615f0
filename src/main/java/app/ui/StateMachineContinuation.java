/*
 * Continuation frame for StateMachine.resume: invokeSuspend records the resumed value in input,
 * sets the sign bit of label, and calls resume again with this frame.
 */
package app.ui;

public final class StateMachineContinuation extends ContinuationImpl {

    public final StateMachine stateMachine;
    public StateMachine owner;
    public int label;
    public Object input;
    public Object stateRef;

    public StateMachineContinuation(StateMachine stateMachine, ResultSink completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(null, this);
    }
}
