package app.ui;

import kotlin.jvm.functions.Function1;


public final class CallbackWrapper implements BaseModifier, ModifierNode {
   public final Function1 callback;

   public CallbackWrapper(Function1 callback) {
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
      this.callback.invoke(event);
   }
}
