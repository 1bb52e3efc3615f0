/*
 * Turns a SizeProbe into padding values: each side asks the probe for a pixel size, passing the
 * density, and converts it to dp with intPxToDp. Top and bottom come from the maximum and minimum
 * intrinsic width, left and right from the maximum and minimum intrinsic height with the layout
 * direction. Equality, hashing and toString use both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsPadding implements PaddingProvider {
    public final SizeProbe insets;
    public final DensityConverter density;

    public InsetsPadding(SizeProbe insets, DensityConverter density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateTopPadding() {
        SizeProbe insets = this.insets;
        DensityConverter density = this.density;
        return density.intPxToDp(insets.maxIntrinsicWidth(density));
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection2 layoutDirection) {
        SizeProbe insets = this.insets;
        DensityConverter density = this.density;
        // Only the horizontal sides pass the layout direction through to the probe.
        return density.intPxToDp(insets.maxIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsetsPadding)) {
            return false;
        }
        InsetsPadding that = (InsetsPadding) other;
        SizeProbe otherInsets = that.insets;
        // Both fields are compared with the null-tolerant areEqual, and hashCode combines the same
        // two fields, so equal instances hash alike.
        return Intrinsics.areEqual(this.insets, otherInsets) && Intrinsics.areEqual(this.density, that.density);
    }

    @Override
    public final int hashCode() {
        int hash = this.insets.hashCode() * 31;
        // Example: an insets hash of 2 and a density hash of 5 give 2 × 31 + 5 = 67.
        return this.density.hashCode() + hash;
    }

    @Override
    public final float calculateBottomPadding() {
        SizeProbe insets = this.insets;
        DensityConverter density = this.density;
        return density.intPxToDp(insets.minIntrinsicWidth(density));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection2 layoutDirection) {
        SizeProbe insets = this.insets;
        DensityConverter density = this.density;
        return density.intPxToDp(insets.minIntrinsicHeight(density, layoutDirection));
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
