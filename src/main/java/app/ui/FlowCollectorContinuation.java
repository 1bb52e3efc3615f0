/*
 * Coroutine body that clears the chat repository's history when it runs. invoke builds a fresh
 * continuation for the given completion and runs it at once, so each call clears history again.
 * invokeSuspend first rethrows a failed result, and in that case nothing is cleared.
 */
package app.ui;

import kotlin.Unit;

public final class FlowCollectorContinuation extends ArityLambda implements TwoArgFunction {
   public final ChatRepository repository;

   public FlowCollectorContinuation(ChatRepository repository, ResultSink completion) {
      super(2, completion);
      this.repository = repository;
   }

   @Override
   public final ResultSink create(ResultSink completion, Object value) {
      return new FlowCollectorContinuation(this.repository, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ContextProvider scope = (ContextProvider)first;
      FlowCollectorContinuation continuation = (FlowCollectorContinuation)this.create((ResultSink)second, scope);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeSupport.throwIfError(result);
      this.repository.clearHistory();
      return Unit.INSTANCE;
   }
}
