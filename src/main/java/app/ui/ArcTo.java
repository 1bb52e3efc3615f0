/*
 * Immutable value object for one elliptical-arc path step. It holds the two radii, a rotation
 * angle theta, two arc-choice flags and a start point, and hands the constant 3 to PathCommand.
 * Every field is final and set once in the constructor, so equality and hashing never change after
 * construction. equals and hashCode read the same seven fields, so equal instances always produce
 * equal hashes, and toString prints them all in constructor order.
 */
package app.ui;

public final class ArcTo extends PathCommand {
   public final float theta;
   public final boolean isPositiveArc;
   public final float arcStartY;
   public final float arcStartX;
   public final boolean isMoreThanHalf;
   public final float verticalEllipseRadius;
   public final float horizontalEllipseRadius;

   /**
    * The parameter order differs from the field declaration order; callers must pass the radii,
    * then theta, then the two flags, then the start coordinates.
    */
   public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartX = arcStartX;
      this.arcStartY = arcStartY;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this == o) return true;
      if (!(o instanceof ArcTo)) return false;
      ArcTo other = (ArcTo) o;
      // Float.compare is used instead of == so that two NaN values count as equal and 0.0f differs
      // from -0.0f, which agrees with the Float.hashCode values used in hashCode.
      if (Float.compare(this.horizontalEllipseRadius, other.horizontalEllipseRadius) != 0) return false;
      if (Float.compare(this.verticalEllipseRadius, other.verticalEllipseRadius) != 0) return false;
      if (Float.compare(this.theta, other.theta) != 0) return false;
      if (this.isMoreThanHalf != other.isMoreThanHalf) return false;
      if (this.isPositiveArc != other.isPositiveArc) return false;
      if (Float.compare(this.arcStartX, other.arcStartX) != 0) return false;
      return Float.compare(this.arcStartY, other.arcStartY) == 0;
   }

   @Override
   public final int hashCode() {
      // The hash starts from the horizontal radius times 31. It folds in the other fields in
      // constructor order, the two flags through HashUtils.mixBoolean, and adds the hash of
      // arcStartY last without a further multiply.
      int result = Float.hashCode(this.horizontalEllipseRadius) * 31;
      result = StringFormatter.combine(this.verticalEllipseRadius, result, 31);
      result = HashUtils.mixBoolean(HashUtils.mixBoolean(StringFormatter.combine(this.theta, result, 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc);
      result = StringFormatter.combine(this.arcStartX, result, 31);
      return Float.hashCode(this.arcStartY) + result;
   }

   @Override
   public final String toString() {
      return StringFormatter.appendAndClose(new StringBuilder("ArcTo(horizontalEllipseRadius=").append(this.horizontalEllipseRadius).append(", verticalEllipseRadius=")
            .append(this.verticalEllipseRadius).append(", theta=").append(this.theta).append(", isMoreThanHalf=").append(this.isMoreThanHalf)
            .append(", isPositiveArc=").append(this.isPositiveArc).append("").append(this.arcStartX).append(""), this.arcStartY,
            ')');
   }
}
