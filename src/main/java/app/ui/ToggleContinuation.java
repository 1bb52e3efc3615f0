package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ToggleContinuation extends ArityLambda implements TwoArgFunction {
   public int label;

   public final SaveSlotStore owner;

   public ToggleContinuation(SaveSlotStore owner, ResultSink completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final ResultSink create(ResultSink completion, Object result) {
      return new ToggleContinuation(this.owner, completion);
   }

   @Override
   public final Object apply2(Object p1, Object p2) {
      return ((ToggleContinuation) this.create((ResultSink) p2, p1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
      case 0:
         ComposeSupport.throwIfError($result);
         this.label = 1;
         if (this.owner.setDebugMode(true, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ComposeSupport.throwIfError($result);
         break;
      default:
         throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
      }

      return Unit.INSTANCE;
   }
}
