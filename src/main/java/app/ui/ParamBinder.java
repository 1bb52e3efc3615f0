/*
 * Composable lambda that re-renders the parameter binder with its captured enabled flag, callback,
 * scope, reverse flag, strength and index. Each call ignores the incoming changed value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ParamBinder implements TwoArgFunction {
   public final boolean enabled;
   public final Function1 callback;
   public final ChainedElement scope;
   public final boolean reverse;
   public final int strength;
   public final int index;

   public ParamBinder(boolean enabled, Function1 callback, ChainedElement scope, boolean reverse, int strength, int index) {
      super();
      this.enabled = enabled;
      this.callback = callback;
      this.scope = scope;
      this.reverse = reverse;
      this.strength = strength;
      this.index = index;
   }

   @Override
   public final Object apply2(Object composer, Object changed) {
      Composer uiComposer = (Composer) composer;
      // strength is ORed with 1 before spreading, so the lowest bit is always set in the flags
      // passed on.
      int flags = BandsScreen.spreadBits(this.strength | 1);
      Composables.renderParamBinder(this.enabled, this.callback, this.scope, this.reverse, uiComposer, flags, this.index);
      return Unit.INSTANCE;
   }
}
