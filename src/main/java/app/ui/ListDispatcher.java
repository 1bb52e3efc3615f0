/*
 * Composable lambda that renders two lists through ListComposables.renderLists. Both kinds run the
 * same call, and the changed argument is ignored in favour of fixed flags.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;

public final class ListDispatcher implements TwoArgFunction {
   public final int kind;
   public final List list1;
   public final List list2;

   public ListDispatcher(List list1, List list2, int unusedFlags, int kind) {
      super();
      this.kind = kind;
      this.list1 = list1;
      this.list2 = list2;
   }

   @Override
   public final Object apply2(Object composer, Object changed) {
      int kind = this.kind;
      Composer uiComposer = (Composer)composer;
      switch (kind) {
         case 0: {
            // spreadBits(1) builds the flags passed to renderLists from the constant 1 instead of
            // the caller's changed value.
            int flags = BandsScreen.spreadBits(1);
            ListComposables.renderLists(this.list1, this.list2, uiComposer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = BandsScreen.spreadBits(1);
            ListComposables.renderLists(this.list1, this.list2, uiComposer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
