/*
 * Draw callback that paints a gradient brush built from the overlay color and brushColor, then
 * draws an arc in brushColor. Both are sized from the draw scope's center.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ArcBorderDrawAction implements Function1 {
   public final long brushColor;

   public ArcBorderDrawAction(long brushColor) {
      this.brushColor = brushColor;
   }

   @Override
   public final Object invoke(Object value) {
      PaintScope scope = (PaintScope)value;
      NullChecks.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
      // The low 32 bits of the packed center hold its y, so a center y of 100 gives a fadeHeight
      // of 35.
      float fadeHeight = Float.intBitsToFloat((int)(scope.getCenter() & 0xffffffffL)) * 0.35F;
      Color3[] colors = new Color3[2];
      long overlay = Color3.OVERLAY_COLOR;
      colors[0] = new Color3(overlay);
      long color = this.brushColor;
      colors[1] = new Color3(color);
      PaintScope.drawPath$default(scope, DefaultValues.createRange(ListHelpers.listOf(colors), 0.0F, fadeHeight, 8), 0L, 0L, 0.0F, null, 0, 126);
      // two floats are packed into one long: x in the high 32 bits, y in the low 32 bits
      long zeroBits = Float.floatToRawIntBits(0.0F);
      // start packs the point (0, fadeHeight), and the pair built below is (center x, center y -
      // fadeHeight); a center of (150, 100) yields (0, 35) and (150, 65).
      long start = Float.floatToRawIntBits(fadeHeight) & 0xffffffffL | zeroBits << 32;
      float x = Float.intBitsToFloat((int)(scope.getCenter() >> 32));
      float y = Float.intBitsToFloat((int)(scope.getCenter() & 0xffffffffL)) - fadeHeight;
      PaintScope.drawArc$default(scope, color, start, (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 0.0F, 120);
      return Unit.INSTANCE;
   }
}
