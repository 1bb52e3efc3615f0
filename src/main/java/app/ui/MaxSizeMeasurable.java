/*
 * Presents two intrinsic measurables as one, where each intrinsic size is the larger of the two
 * answers for the same density and direction.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MaxSizeMeasurable implements IntrinsicMeasurable {
    public final IntrinsicMeasurable first;
    public final IntrinsicMeasurable second;

    public MaxSizeMeasurable(IntrinsicMeasurable first, IntrinsicMeasurable second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int minIntrinsicWidth(DensityConverter density) {
        // For example, min widths of 40 and 60 give 60.
        return Math.max(this.first.minIntrinsicWidth(density), this.second.minIntrinsicWidth(density));
    }

    @Override
    public final int maxIntrinsicWidth(DensityConverter density) {
        return Math.max(this.first.maxIntrinsicWidth(density), this.second.maxIntrinsicWidth(density));
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance is equal at once. Otherwise both fields must match in order, so
        // swapped pairs are not equal.
        boolean bl = this == object;
        if (!bl) {
            if (!(object instanceof MaxSizeMeasurable)) {
                return false;
            }
            MaxSizeMeasurable other = (MaxSizeMeasurable)object;
            if (!Intrinsics.areEqual(other.first, this.first) || !Intrinsics.areEqual(other.second, this.second)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        // The hash is second × 31 + first, so swapping the two usually changes it, which matches
        // the order-sensitive equals.
        return this.second.hashCode() * 31 + hashCode;
    }

    @Override
    public final int minIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return Math.max(this.first.minIntrinsicHeight(density, layoutDirection), this.second.minIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final int maxIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return Math.max(this.first.maxIntrinsicHeight(density, layoutDirection), this.second.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final String toString() {
        // The two parts are joined with no separator between them.
        return "(" + this.first + "" + this.second + ")";
    }
}
