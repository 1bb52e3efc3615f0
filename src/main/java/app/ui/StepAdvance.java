/*
 * Single-step coroutine body that scrolls host to the item just before its last index, for example
 * index 8 when getLastIndex returns 9. It returns Unit at once when scrollToItem finishes without
 * suspending, or after resuming in case 1.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class StepAdvance extends SuspendLambda implements TwoArgFunction {
   public int label;
   public final ScaledSpacing host;

   public StepAdvance(ScaledSpacing host, ResultSink continuation) {
      super(2, continuation);
      this.host = host;
   }

   @Override
   public final ResultSink create(ResultSink continuation, Object value) {
      return new StepAdvance(this.host, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ContextProvider scope = (ContextProvider)value;
      return ((StepAdvance)this.create((ResultSink)continuation, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      LazyHost lazyHost;
      switch(this.label) {
      case 0:
         ComposeSupport.throwIfError(result);
         lazyHost = this.host;
         // label is set before the call so that a resumption lands in case 1 rather than scrolling
         // again.
         this.label = 1;
         if (LazyHost.scrollToItem(lazyHost, lazyHost.getLastIndex() - 1, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ComposeSupport.throwIfError(result);
         break;
      default:
         throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
      }

      return Unit.INSTANCE;
   }
}
