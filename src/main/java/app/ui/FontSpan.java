/*
 * Text span that changes the paint by kind: kind 0 sets the font feature settings string, and any
 * other kind sets the typeface. Drawing and measuring apply the same change, so measured line
 * metrics match the drawn glyphs.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
   public final int kind;
   public final Object value;

   public FontSpan(int kind, Object value) {
      super();
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      switch (this.kind) {
         case 0:
            paint.setFontFeatureSettings((String) this.value);
            return;
         default:
            paint.setTypeface((Typeface) this.value);
            return;
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      switch (this.kind) {
         case 0:
            paint.setFontFeatureSettings((String) this.value);
            return;
         default:
            paint.setTypeface((Typeface) this.value);
            return;
      }
   }
}
