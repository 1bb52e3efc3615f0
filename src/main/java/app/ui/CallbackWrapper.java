package app.ui;

import app.ui.Nq;

public final class CallbackWrapper extends BaseModifier implements ModifierNode {
   public final Nq callback;

   public CallbackWrapper(Nq callback) {
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof CallbackWrapper && ((CallbackWrapper) other).callback == this.callback;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   @Override
   public final void dispatchEvent(ValueProvider3 event) {
      this.callback.ll(event);
   }
}
