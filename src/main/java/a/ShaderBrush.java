/*
 * Paints with a shader that subclasses build for a given size, and keeps the last shader and its
 * size so that a later paint call at the same size reuses it. applyTo rebuilds the shader when the
 * size differs and drops it when the size is unset. It then brings the paint's color, shader and
 * alpha in line, writing each one only when it differs.
 */
package a;

import kotlin.jvm.internal.Intrinsics;
import app.ui.Preconditions;
import android.graphics.Paint;
import android.graphics.Shader;
import app.ui.Color3;
import app.ui.PackedVector2;
import app.ui.PaintWrapper;
import app.ui.ShaderHolder;
import app.ui.SizeValue;

public abstract class ShaderBrush extends ShaderHolder {
   /**
    * The shader last built and the size it was built for; cachedSize is UNSPECIFIED whenever the
    * shader has been dropped.
    */
   public Shader shader;
   public long cachedSize;

   public ShaderBrush() {
      this.cachedSize = SizeValue.UNSPECIFIED;
   }

   public abstract Shader createShader(long size);

   /** {@link #createShader} under the name a shader span's size state calls it by. */
   public final Shader create(long size) {
      return this.createShader(size);
   }

   @Override
   public final void applyTo(float alpha, long size, PaintWrapper paint) {
      Shader current = this.shader;
      if (current != null && PackedVector2.isSame(this.cachedSize, size)) {
         current = this.shader;
      } else if (PackedVector2.isUnset(size)) {
         this.shader = null;
         current = null;
         this.cachedSize = SizeValue.UNSPECIFIED;
      } else {
         current = this.createShader(size);
         this.shader = current;
         this.cachedSize = size;
      }

      // The paint color is reset to Color3.DEFAULT, and is written only when it does not match
      // already, which saves a setter call.
      long paintColor = Preconditions.colorFromArgb(((Paint)paint.paint).getColor());
      long baseColor = Color3.DEFAULT;
      if (!Color3.sameColor(paintColor, baseColor)) {
         paint.setColor2(baseColor);
      }

      if (!Intrinsics.areEqual((Shader)paint.shader, current)) {
         paint.setShader2(current);
      }

      // Alpha is compared on a 0..1 scale: the paint's 0–255 alpha is divided by 255, so 255 gives
      // 1.0 and a requested alpha of 1.0 writes nothing.
      if ((float)((Paint)paint.paint).getAlpha() / 255.0F == alpha) {
         ;
      } else {
         paint.setAlpha2(alpha);
      }
   }
}
