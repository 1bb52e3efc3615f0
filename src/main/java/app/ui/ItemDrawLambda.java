/*
 * Draws up to three text layouts inside a horizontal band whose height is amplitude scaled by fit.
 * The frame at frameCount - 1 slides up and fades out as progress rises. The frame before
 * activeIndex rises from below and fades in. lastFrame is drawn at centerX with the unmodified
 * base colour. All inputs are captured by the constructor and read on each invoke with a
 * PaintScope argument. Each change to the draw context is made in nested try blocks and undone in
 * the matching finally, so the scope is restored even if drawing throws.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ItemDrawLambda implements Function1 {
   public final float scale;
   public final float amplitude;
   public final List frames;
   public final int frameCount;
   /**
    * Used as the base colour: its alpha is scaled for the two moving frames and passed unchanged
    * for lastFrame.
    */
   public final long size;
   public final float progress;
   public final float centerX;
   public final float spacing;
   public final int activeIndex;
   public final TextLayoutResult lastFrame;

   public ItemDrawLambda(float scale, float amplitude, List frames, int frameCount, long size, float progress, float centerX, float spacing, int activeIndex, TextLayoutResult lastFrame) {
      this.scale = scale;
      this.amplitude = amplitude;
      this.frames = frames;
      this.frameCount = frameCount;
      this.size = size;
      this.progress = progress;
      this.centerX = centerX;
      this.spacing = spacing;
      this.activeIndex = activeIndex;
      this.lastFrame = lastFrame;
   }

   @Override
   public final Object invoke(Object value) {
      List frames = this.frames;
      int frameCount = this.frameCount;
      long size = this.size;
      float progress = this.progress;
      float spacing = this.spacing;
      TextLayoutResult lastFrame = this.lastFrame;
      PaintScope scope = (PaintScope) value;
      Preconditions.requireNonNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
      // The high 32 bits of the packed centre hold x as float bits, and the low 32 bits hold y.
      float width = Float.intBitsToFloat((int) (scope.getCenter() >> 32));
      float scale = this.scale;
      // fit never exceeds 1, and scales below 1 divide by 1. For example, x 50 with scale 200
      // gives 0.25, and with scale 0.5 it gives min(1, 50) = 1.
      float fit = Math.min(1.0F, width / (scale < 1.0F ? 1.0F : scale));
      float height = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
      float amplitude = this.amplitude;
      float scaledAmplitude = amplitude * fit;
      // The band is centred on y. For example, y 100, amplitude 40 and fit 0.5 give a scaled
      // amplitude of 20, so top is 40 and bottom is 60.
      float top = (height - scaledAmplitude) * 0.5F;
      float right = Float.intBitsToFloat((int) (scope.getCenter() >> 32));
      float bottom = top + scaledAmplitude;
      DrawContext outer = scope.getDrawContext();
      long outerState = outer.getSessionTimeout();
      // The state read just before start() is handed back to StringFormatter.restore in the
      // outermost finally.
      outer.getSessionCallback().start();
      // The band bounds go to addPathOp, then moveTo(0, top) is paired with moveTo(-0, -top) in
      // the finally so the two calls balance.
      try {
         ((TaggedHolder) outer.store).addPathOp(0.0F, top, right, bottom, 1);
         ((TaggedHolder) scope.getDrawContext().store).moveTo(0.0F, top);
         try {
            DrawContext inner = scope.getDrawContext();
            long innerState = inner.getSessionTimeout();
            inner.getSessionCallback().start();
            try {
               ((TaggedHolder) inner.store).applyTransform(fit, fit, 0L);
               // Requires frameCount to be between 1 and frames.size().
               TextLayoutResult current = (TextLayoutResult) frames.get(frameCount - 1);
               float alpha = Color3.alphaOf(size);
               float remaining = 1.0F - progress;
               // The outgoing frame's alpha is alpha × (1 − progress). For example, alpha 1 with
               // progress 0.25 gives 0.75.
               long fadingColor = Color3.withAlpha(alpha * remaining, size);
               long currentBounds = current.size;
               float centerX = this.centerX;
               // The high half of the layout size is taken as an int, not as float bits, so x is
               // centerX minus that integer.
               float currentX = centerX - (int) (currentBounds >> 32);
               // The frame climbs as progress grows. For example, spacing 30, baseline 10,
               // progress 0.5 and amplitude 20 give y = 10.
               float currentY = spacing - current.baseline - progress * amplitude;
               long currentOffset = (long) Float.floatToRawIntBits(currentX) << 32 | Float.floatToRawIntBits(currentY) & 0xffffffffL;
               PropertyReader.drawItem(scope, current, fadingColor, currentOffset, 248);
               int previousIndex = this.activeIndex;
               // The incoming frame is drawn only once progress is above zero and activeIndex
               // differs from frameCount. It reads index activeIndex − 1, so activeIndex must be
               // at least 1.
               if (previousIndex != frameCount && progress > 0.0F) {
                  previousIndex--;
                  TextLayoutResult previous = (TextLayoutResult) frames.get(previousIndex);
                  long risingColor = Color3.withAlpha(Color3.alphaOf(size) * progress, size);
                  float previousX = centerX - (int) (previous.size >> 32);
                  // The frame starts amplitude below its rest position and reaches spacing −
                  // baseline when progress is 1.
                  float previousY = amplitude * remaining + (spacing - previous.baseline);
                  PropertyReader.drawItem(scope, previous, risingColor,
                        (long) Float.floatToRawIntBits(previousX) << 32
                        | Float.floatToRawIntBits(previousY) & 0xffffffffL, 248);
               }

               // Unlike the moving frames, lastFrame is positioned at centerX without subtracting
               // its width.
               float lastY = spacing - lastFrame.baseline;
               long lastX = Float.floatToRawIntBits(centerX);
               PropertyReader.drawItem(scope, lastFrame, size, Float.floatToRawIntBits(lastY) & 0xffffffffL | lastX << 32, 248);
            } finally {
               inner.getSessionCallback().stop();
               inner.setSessionTimeout(innerState);
            }
         } finally {
            ((TaggedHolder) scope.getDrawContext().store).moveTo(-0.0F, -top);
         }
      } finally {
         StringFormatter.restore(outer, outerState);
      }

      return Unit.INSTANCE;
   }
}
