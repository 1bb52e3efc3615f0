/*
 * Builds, for each draw scope, a BitmapShaderPainter node from several inputs. These are the
 * shape's outline and corner radii, a blur radius picked by size, a shadow gradient, a highlight
 * gradient, a 2 dp stroke width and a flag saying whether a glow may show. The state handed to the
 * constructor is passed along too.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.graphics.Paint;

public final class ShadowDrawAction implements Function1 {
   public final CachedPainter shapeResolver;
   public final boolean small;
   public final float elevation;
   public final boolean dark;
   public final boolean canShowGlow;
   public final long size;
   public final StateValue2 colors;
   public final MutableValue positionState;
   public final BlurredBitmap drawState;
   public final Paint paint;
   public final AnimationSpec outline;
   public final MutableValue visibleState;

   public ShadowDrawAction(CachedPainter shapeResolver, boolean small, float elevation, boolean dark, boolean canShowGlow, long size, StateValue2 colors, MutableValue positionState, BlurredBitmap drawState, Paint paint, AnimationSpec outline, MutableValue visibleState) {
      this.shapeResolver = shapeResolver;
      this.small = small;
      this.elevation = elevation;
      this.dark = dark;
      this.canShowGlow = canShowGlow;
      this.size = size;
      this.colors = colors;
      this.positionState = positionState;
      this.drawState = drawState;
      this.paint = paint;
      this.outline = outline;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object value) {
      DensityDelegate scope = (DensityDelegate)value;
      NullChecks.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
      long drawSize = scope.delegate.getSize();
      LayoutDirection2 direction = scope.delegate.getLayoutDirection();
      CachedPainter resolver = this.shapeResolver;
      ComposeSupport shape = resolver.createOutline(drawSize, direction, scope);
      AppLabel segments = resolver.computeSegments(scope.delegate.getSize(), scope.delegate.getLayoutDirection(), scope);
      float[] radii = (float[])segments.values;
      // When the segments carry no radii, a rounded outline supplies the float in the high 32 bits
      // of each packed corner, in the order top-left, top-right, bottom-right, bottom-left. Any
      // other outline gets four zeros.
      if(radii == null) {
         if(shape instanceof BoundsWrapper) {
            PackedRect bounds = ((BoundsWrapper)shape).bounds;
            float topLeft = Float.intBitsToFloat((int)(bounds.topLeft >> 32));
            float topRight = Float.intBitsToFloat((int)(bounds.topRight >> 32));
            float bottomRight = Float.intBitsToFloat((int)(bounds.bottomRight >> 32));
            float bottomLeft = Float.intBitsToFloat((int)(bounds.bottomLeft >> 32));
            radii = new float[]{topLeft, topRight, bottomRight, bottomLeft};
         } else {
            radii = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
         }
      }

      float sideLength = PackedVectors.heightOf(scope.delegate.getSize());
      float largeThreshold = 120;
      float blurDp;
      // Blur is chosen in dp and then scaled. At density 2.75 the threshold is 330 px, so a size
      // whose heightOf value is 400 px gets 38 dp, about 104.5 px. Smaller sizes get 9 dp when
      // small is set, else 16 dp.
      if(sideLength >= scope.getDensity() * largeThreshold) {
         blurDp = 38;
      } else if(this.small) {
         blurDp = 9;
      } else {
         blurDp = 16;
      }

      float blurRadius = scope.getDensity() * blurDp;
      long base = Color3.BASE_COLOR;
      float elevation = this.elevation;
      Color3[] shadowColors = new Color3[4];
      // The shadow scales with elevation: at elevation 1 the outer stops are the base color at
      // alpha 0.06 and 0.015, with two overlay stops between them.
      shadowColors[0] = new Color3(Color3.withAlpha(0.06F * elevation, base));
      long overlay = Color3.OVERLAY_COLOR;
      shadowColors[1] = new Color3(overlay);
      shadowColors[2] = new Color3(overlay);
      shadowColors[3] = new Color3(Color3.withAlpha(elevation * 0.015F, base));
      GradientBrush shadowBrush = DefaultValues.createFull(ListHelpers.listOf(shadowColors));
      boolean dark = this.dark;
      // Dark mode uses a weaker highlight, with top alpha 0.54 and bottom alpha 0.24 instead of
      // 0.85 and 0.55, and 0.1 in the middle either way.
      Color3 topColor = new Color3(Color3.withAlpha(dark ? 0.54F : 0.85F, base));
      Color3 middleColor = new Color3(Color3.withAlpha(0.1F, base));
      float bottomAlpha = dark ? 0.24F : 0.55F;
      Color3[] highlightColors = new Color3[3];
      highlightColors[0] = topColor;
      highlightColors[1] = middleColor;
      highlightColors[2] = new Color3(Color3.withAlpha(bottomAlpha, base));
      GradientBrush highlightBrush = DefaultValues.createFull(ListHelpers.listOf(highlightColors));
      float strokeWidth = scope.getDensity() * 2;
      // the glow needs enough room and either a solid shape or at least one corner smaller than half the side
      boolean glow = false;
      // Width comes from the high 32 bits of the packed size and height from the low 32 bits; they
      // must reach 120 dp and 56 dp respectively.
      if(this.canShowGlow && Float.intBitsToFloat((int)(scope.delegate.getSize() >> 32)) >= scope.getDensity() * largeThreshold
            && Float.intBitsToFloat((int)(scope.delegate.getSize() & 0xffffffffL)) >= scope.getDensity() * 56) {
         if((Boolean)segments.solid) {
            glow = true;
         } else {
            for(int i = 0; i < radii.length; i++) {
               // Example: with a heightOf value of 200 px the limit is 99.5 px. Four radii of 100
               // px, a full pill, allow no glow, while a single radius of 40 px does.
               if(radii[i] < PackedVectors.heightOf(scope.delegate.getSize()) * 0.5F - 0.5F) {
                  glow = true;
                  break;
               }
            }
         }
      }

      return scope.newNode(new BitmapShaderPainter(this.size, shadowBrush, this.colors, glow, shape, highlightBrush, strokeWidth, this.positionState, this.drawState, radii, blurRadius, dark, this.paint, segments, this.outline, this.visibleState));
   }
}
