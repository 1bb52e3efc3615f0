/*
 * Wraps a ScopeProvider callback so that whichever of onError or onValue fires, the call is
 * forwarded to the delegate and the executor is shut down afterwards. The shutdown sits in
 * finally, so it happens even when the delegate throws. ThreadPoolExecutor.shutdown lets queued
 * tasks finish but refuses new ones.
 */
package app.ui;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownObserver extends ScopeProvider {
   public final ScopeProvider delegate;
   public final ThreadPoolExecutor executor;

   public ExecutorShutdownObserver(ScopeProvider delegate, ThreadPoolExecutor executor) {
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final void onError(Throwable error) {
      ThreadPoolExecutor executor = this.executor;

      try {
         ScopeProvider delegate = this.delegate;
         delegate.onError(error);
      } finally {
         executor.shutdown();
      }
   }

   @Override
   public final void onValue(VectorAnimation value) {
      ThreadPoolExecutor executor = this.executor;

      try {
         ScopeProvider delegate = this.delegate;
         delegate.onValue(value);
      } finally {
         executor.shutdown();
      }
   }
}
