/*
 * Coroutine body that collects the controller's event stream with a ServiceStateCollector, run as
 * a two-state machine kept in label.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowStateCollectContinuation extends ArityLambda implements TwoArgFunction {
   public int label;
   public final PlaybackController controller;

   public FlowStateCollectContinuation(PlaybackController controller, ResultSink completion) {
      super(2, completion);
      this.controller = controller;
   }

   @Override
   public final ResultSink create(ResultSink completion, Object value) {
      return new FlowStateCollectContinuation(this.controller, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ContextProvider scope = (ContextProvider)first;
      return ((FlowStateCollectContinuation)this.create((ResultSink)second, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A label of 0 starts the collection, and 1 means the body is resuming after dispatch
      // suspended. Any other value is an invalid resume and throws.
      int state = this.label;
      if(state != 0) {
         if(state != 1) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
         }

         ComposeSupport.throwIfError(result);
      } else {
         ComposeSupport.throwIfError(result);
         PlaybackController controller = this.controller;
         EventStream stream = controller.eventLog.dispatcher;
         ServiceStateCollector collector = new ServiceStateCollector(controller, 5);
         // label is set to 1 before dispatch, so that if dispatch suspends, the resumed call takes
         // the first branch and only checks the result instead of dispatching again.
         this.label = 1;
         // Returning the suspended marker tells the caller this body will be resumed later.
         if(stream.dispatch(collector, this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
