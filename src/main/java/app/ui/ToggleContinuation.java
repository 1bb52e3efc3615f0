package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.l50;

public final class ToggleContinuation extends ArityLambda implements TwoArgFunction {
   public int label;

   public final AppSettings owner;

   public ToggleContinuation(AppSettings owner, ResultSink completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final ResultSink create(ResultSink completion, Object result) {
      return new ToggleContinuation(this.owner, completion);
   }

   @Override
   public final Object apply2(Object p1, Object p2) {
      return ((ToggleContinuation) this.create((ResultSink) p2, p1)).invokeSuspend(l50.o);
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

      return l50.o;
   }
}
