package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class ActionInvoker implements TwoArgFunction {
   public final boolean enabled;
   public final List items;
   public final LazyHost mode;
   public final boolean strict;
   public final Function1 onStart;
   public final Function1 onStop;
   public final ChainedElement state;
   public final ContentSlot left;
   public final ContentSlot right;

   public ActionInvoker(boolean enabled, List items, LazyHost mode, boolean strict, Function1 onStart, Function1 onStop, ChainedElement state, ContentSlot left, ContentSlot right, int changed) {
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
