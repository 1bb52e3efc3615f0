/*
 * Immutable relative arc path command, passing 3 to its PathCommand base. It is a value object
 * over seven fields: two radii, theta, isMoreThanHalf, isPositiveArc, rotation and x2Delta. equals
 * compares every field, and hashCode folds the same fields with multiplier 31, so equal instances
 * always hash alike.
 */
package app.ui;

public final class RelativeArcTo extends PathCommand {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float rotation;
    public final float x2Delta;

    /**
     * Arguments map in order onto the seven fields.
     */
    public RelativeArcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        super(3);
        this.horizontalEllipseRadius = f;
        this.verticalEllipseRadius = f2;
        this.theta = f3;
        this.isMoreThanHalf = z;
        this.isPositiveArc = z2;
        this.rotation = f4;
        this.x2Delta = f5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) other;
        // Float.compare is used rather than ==. So NaN equals NaN, and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) == 0 && Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) == 0 && Float.compare(this.theta, relativeArcTo.theta) == 0 && this.isMoreThanHalf == relativeArcTo.isMoreThanHalf && this.isPositiveArc == relativeArcTo.isPositiveArc && Float.compare(this.rotation, relativeArcTo.rotation) == 0 && Float.compare(this.x2Delta, relativeArcTo.x2Delta) == 0;
    }

    @Override
    public final int hashCode() {
        // Built inside out. It starts from horizontalEllipseRadius's hash times 31, then folds in
        // verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc and rotation. Each helper
        // takes the running value and 31. Last, x2Delta's hash is added.
        return Float.hashCode(this.x2Delta) + StringFormatter.hashFloat(this.rotation, HashUtils.hashBoolean(HashUtils.hashBoolean(StringFormatter.hashFloat(this.theta, StringFormatter.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append("");
        sb.append(this.rotation);
        sb.append("");
        return StringFormatter.appendClosing(sb, this.x2Delta, ')');
    }
}
