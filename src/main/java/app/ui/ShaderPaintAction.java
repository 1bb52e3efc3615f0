/*
 * Two-argument composable callback that draws through CompositeKeyHash.draw using the id,
 * threshold, paint and bounds captured at construction, then returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ShaderPaintAction implements TwoArgFunction {
   public final int id;
   public final ContentSlot bounds;
   public final float threshold;
   public final int mask;
   public final ChainedElement paint;

   public ShaderPaintAction(int id, float threshold, ChainedElement paint, ContentSlot bounds, int mask) {
      this.id = id;
      this.threshold = threshold;
      this.paint = paint;
      this.bounds = bounds;
      this.mask = mask;
   }

   @Override
   public final Object apply2(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // Bit 1 is always forced into the captured mask before spreadBits, whatever mask was given.
      int flags = BandsScreen.spreadBits(this.mask | 1);
      ContentSlot bounds = this.bounds;
      CompositeKeyHash.draw(this.id, this.threshold, this.paint, bounds, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
