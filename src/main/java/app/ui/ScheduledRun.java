/*
 * Coroutine body that drains a channel of tasks: it opens a cursor on source.channel and, for each
 * element reported by hasNext, runs the task and hands any Exception to errorHandler. label 0
 * starts the loop and label 1 resumes it after hasNext suspends, with collector keeping the cursor
 * across the suspension. It returns Unit once hasNext yields false.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScheduledRun extends SuspendLambda implements TwoArgFunction {
   public ChannelCursor collector;
   public int label;
   public final ChannelSource source;
   public final FormatterFunction errorHandler;

   public ScheduledRun(ChannelSource source, FormatterFunction errorHandler, ResultSink continuation) {
      super(2, continuation);
      this.source = source;
      this.errorHandler = errorHandler;
   }

   @Override
   public final ResultSink create(ResultSink continuation, Object value) {
      return new ScheduledRun(this.source, this.errorHandler, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ContextProvider scope = (ContextProvider)value;
      return ((ScheduledRun)this.create((ResultSink)continuation, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      drain: {
         ChannelCursor cursor;
         switch(this.label) {
         case 0:
            ComposeSupport.throwIfError(result);
            ChannelCursor created = new ChannelCursor(this.source.channel);
            this.collector = created;
            this.label = 1;
            // label is set to 1 before hasNext, so a suspended call resumes in case 1 with the
            // saved cursor.
            Object hasNext = created.hasNext(this);
            cursor = created;
            result = hasNext;
            if (hasNext == suspended) {
               return suspended;
            }
            break;
         case 1:
            cursor = this.collector;
            ComposeSupport.throwIfError(result);
            break;
         default:
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
         }

         // run each received task; failures go to the error handler and the loop keeps going
         do {
            if (!(Boolean)result) {
               break drain;
            }

            ValueProvider4 task = (ValueProvider4)cursor.next();

            try {
               task.invoke();
            } catch (Exception e) {
               this.errorHandler.onError(e);
            }

            this.collector = cursor;
            this.label = 1;
            result = cursor.hasNext(this);
         } while(result != suspended);

         return suspended;
      }

      return Unit.INSTANCE;
   }
}
