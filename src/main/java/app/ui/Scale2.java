/*
 * Immutable value made of a float scale, a transform origin packed into a long, and an
 * AnimationSpec. Equality, hashing and text all use these three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scale together with its transform origin and animation spec.
 */
public final class Scale2 {

    public final float scale;

    public final long transformOrigin;

    public final AnimationSpec animationSpec;

    public Scale2(float scale, long transformOrigin, AnimationSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Scale2)) {
            return false;
        }

        Scale2 that = (Scale2) object;
        float otherScale = that.scale;
        // Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as different, unlike
        // ==.
        if (Float.compare(this.scale, otherScale) != 0) {
            return false;
        }

        // The packed origin is compared through Color3.equalsPacked, not with ==.
        if (!Color3.equalsPacked(this.transformOrigin, that.transformOrigin)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.animationSpec, that.animationSpec)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The scale hash times 31 is combined with the packed origin, and then the animationSpec
        // hash is added. Unlike equals, this code calls hashCode directly on animationSpec, so a
        // null animationSpec throws NullPointerException.
        int result = Float.hashCode(this.scale) * 31;
        int combined = HashCodes.combine(result, 31, this.transformOrigin);
        return this.animationSpec.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The origin is printed through Color3.formatPacked and not as the raw long.
        return "Scale(scale=" + this.scale + ", transformOrigin=" + Color3.formatPacked(this.transformOrigin) + ", animationSpec=" + this.animationSpec + ")";
    }
}
