/*
 * Fades and positions a layer: invoke sets alpha from the animated color value and offsets the
 * layer by the stored start, padding and top values.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BarPlacement implements Function1 {
   public final float startX;
   public final float padding;
   public final float topOffset;
   public final AnimatedState color;

   public BarPlacement(float startX, float padding, float topOffset, AnimatedState color) {
      this.startX = startX;
      this.padding = padding;
      this.topOffset = topOffset;
      this.color = color;
   }

   @Override
   public final Object invoke(Object target) {
      LayerScope scope = (LayerScope)target;
      scope.setAlpha(StateReaders.readFloatValue(this.color) * 0.72F);
      float startX = this.startX;
      float padding = this.padding;
      // Shifts left by 60 per density unit; for example startX 100, padding 8 and density 2 give
      // 100 + 8 - 120 = -12.
      scope.setTranslationX(startX + padding - scope.getDensity() * 60);
      scope.setTranslationY(this.topOffset + padding);
      return Unit.INSTANCE;
   }
}
