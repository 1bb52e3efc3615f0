/*
 * Continuation frame for a suspending state machine that keeps the flow, a shared reference and
 * the step label between resumes, and re-enters CompositeKeyHash.runStateMachine with itself.
 */
package app.ui;

public final class AsyncStateMachine extends ContinuationImpl {
   public FlowHolder flow;
   public LocalObjectRef state;
   public int label;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the frame as resumed, so runStateMachine can tell it apart from a first
      // call. It is not part of the step number.
      this.label |= Integer.MIN_VALUE;
      return CompositeKeyHash.runStateMachine(null, this);
   }

   public AsyncStateMachine(ResultSink completion) {
      super(completion);
   }
}
