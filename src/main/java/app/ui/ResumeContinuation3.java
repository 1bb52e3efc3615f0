package app.ui;

import kotlin.jvm.functions.Function1;

public final class ResumeContinuation3 extends ContinuationImpl {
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

   public ResumeContinuation3(ResultSink completion) {
      super(completion);
   }
}
