package app.ui;

import java.util.List;

import app.ui.Nq;
import kotlin.Unit;
import app.ui.of;

public final class ActionInvoker implements TwoArgFunction {
   public final boolean enabled;
   public final List items;
   public final LazyHost mode;
   public final boolean strict;
   public final Nq onStart;
   public final Nq onStop;
   public final ChainedElement state;
   public final ContentSlot left;
   public final ContentSlot right;

   public ActionInvoker(boolean enabled, List items, LazyHost mode, boolean strict, Nq onStart, Nq onStop, ChainedElement state, ContentSlot left, ContentSlot right, int changed) {
      this.enabled = enabled;
      this.items = items;
      this.mode = mode;
      this.strict = strict;
      this.onStart = onStart;
      this.onStop = onStop;
      this.state = state;
      this.left = left;
      this.right = right;
   }

   @Override
   public final Object apply2(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      int changed = BandsScreen.spreadBits(113270785);
      ItemPicker.PickerContent(this.enabled, this.items, this.mode, this.strict, this.onStart, this.onStop, this.state, this.left, this.right, composer, changed);
      return Unit.INSTANCE;
   }
}
