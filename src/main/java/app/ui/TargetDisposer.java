/*
 * Observer that cancels its target when it is cancelled or disposed, and both paths act the same
 * way. A LazyJobHolder target gets cancelJob; any other target goes through Jobs.cancel with an
 * IndexedAction. onStart does nothing.
 */
package app.ui;

public final class TargetDisposer implements ScopeObserver {
   public final ContextProvider target;

   public TargetDisposer(ContextProvider target) {
      this.target = target;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void cancel() {
      ContextProvider current = this.target;
      if (current instanceof LazyJobHolder) {
         ((LazyJobHolder)current).cancelJob();
      } else {
         Jobs.cancel(current, new IndexedAction(1));
      }
   }

   @Override
   public final void dispose() {
      ContextProvider current = this.target;
      if (current instanceof LazyJobHolder) {
         ((LazyJobHolder)current).cancelJob();
      } else {
         Jobs.cancel(current, new IndexedAction(1));
      }
   }
}
