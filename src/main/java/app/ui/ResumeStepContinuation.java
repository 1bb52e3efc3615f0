/*
 * Continuation frame for TimeHelper.resumeStep that keeps the producer, flow, callback, next scope
 * and layout axis across suspensions. Each resume stores the result, marks the label's sign bit,
 * and re-enters resumeStep with this frame.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ResumeStepContinuation extends ContinuationImpl {
   public Object result;
   public SerializableLong producer;
   public CoroutineOwner flow;
   public Function1 callback;
   public CoroutineOwner nextScope;
   public LayoutAxis axis;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return TimeHelper.resumeStep(null, 0L, null, this);
   }

   public ResumeStepContinuation(ResultSink completion) {
      super(completion);
   }
}
