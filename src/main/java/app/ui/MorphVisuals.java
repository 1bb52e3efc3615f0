/*
 * Immutable value holder for five floats that describe one step of a morph between a source and a
 * popup: geometry, source alpha, source blur, popup alpha and popup scale. The constructor takes
 * them in that order, which differs from the field declaration order. equals compares them with
 * Float.compare in constructor order. hashCode starts from geometry times 31, folds in
 * sourceAlpha, sourceBlur and popupAlpha through StringFormatter.combine, and adds popupScale's
 * hash last, so equal instances always hash alike.
 */
package app.ui;

public final class MorphVisuals {
   public final float popupScale;
   public final float popupAlpha;
   public final float geometry;
   public final float sourceAlpha;
   public final float sourceBlur;

   public MorphVisuals(float geometry, float sourceAlpha, float sourceBlur, float popupAlpha, float popupScale) {
      super();
      this.geometry = geometry;
      this.sourceAlpha = sourceAlpha;
      this.sourceBlur = sourceBlur;
      this.popupAlpha = popupAlpha;
      this.popupScale = popupScale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MorphVisuals)) {
         return false;
      } else {
         MorphVisuals visuals = (MorphVisuals)other;
         // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which keeps equals
         // consistent with the Float.hashCode values used below.
         if (Float.compare(this.geometry, visuals.geometry) != 0) {
            return false;
         } else if (Float.compare(this.sourceAlpha, visuals.sourceAlpha) != 0) {
            return false;
         } else if (Float.compare(this.sourceBlur, visuals.sourceBlur) != 0) {
            return false;
         } else if (Float.compare(this.popupAlpha, visuals.popupAlpha) != 0) {
            return false;
         } else {
            return Float.compare(this.popupScale, visuals.popupScale) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.popupScale)
         + StringFormatter.combine(
            this.popupAlpha,
            StringFormatter.combine(this.sourceBlur, StringFormatter.combine(this.sourceAlpha, Float.hashCode(this.geometry) * 31, 31), 31),
            31
         );
   }

   @Override
   public final String toString() {
      return "MorphVisuals(geometry="
         + this.geometry
         + ", sourceAlpha="
         + this.sourceAlpha
         + ", sourceBlur="
         + this.sourceBlur
         + ", popupAlpha="
         + this.popupAlpha
         + ", popupScale="
         + this.popupScale
         + ")";
   }
}
