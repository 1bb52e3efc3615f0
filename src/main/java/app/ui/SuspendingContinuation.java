package app.ui;

import java.util.LinkedHashMap;

public final class SuspendingContinuation extends ContinuationImpl {
   public int label;
   public LinkedHashMap savedValues;
   public ComposerState owner3;
   public Object result;
   public final SaveSlotStore delegate;

   public SuspendingContinuation(SaveSlotStore delegate, ContinuationImpl completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.collectSlots(this);
   }
}
