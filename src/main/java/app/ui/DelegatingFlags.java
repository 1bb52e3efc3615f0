/*
 * A scroll spec that forwards animation, measurement, finished checks and transforms to a wrapped
 * spec. isActive and isReady are instead answered by two derived states computed from a layout
 * pair.
 */
package app.ui;

public final class DelegatingFlags implements ScrollSpec {
   public final StateValue2 activeFlag;
   public final ScrollSpec delegate;
   public final StateValue2 readyFlag;

   public DelegatingFlags(ScrollSpec delegate, LayoutPair pair) {
      this.delegate = delegate;
      // Both flags read the same pair, with mode 1 for ready and mode 0 for active; derived state
      // recomputes them only when the values they read change.
      this.readyFlag = StateFactory.derivedState(new ScrollCanGoBackward(pair, 1));
      this.activeFlag = StateFactory.derivedState(new ScrollCanGoBackward(pair, 0));
   }

   @Override
   public final Object animate(InputMode mode, TwoArgFunction block, ContinuationImpl continuation) {
      return this.delegate.animate(mode, block, continuation);
   }

   @Override
   public final boolean getHasMeasured() {
      return this.delegate.getHasMeasured();
   }

   @Override
   public final boolean isActive() {
      // The cast unboxes the value, so the derived state must yield a non-null Boolean.
      return (Boolean)this.activeFlag.getValue();
   }

   @Override
   public final boolean isReady() {
      return (Boolean)this.readyFlag.getValue();
   }

   @Override
   public final boolean isFinished() {
      return this.delegate.isFinished();
   }

   @Override
   public final float transform(float value) {
      return this.delegate.transform(value);
   }
}
