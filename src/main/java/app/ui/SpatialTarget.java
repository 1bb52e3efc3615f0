/*
 * Immutable value holder pairing a long token with an AdspSpatialConfig and an array of float
 * gains, with equality, hashing and text that cover all three fields. Only config is checked for
 * null, and the gains array is stored as passed.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class SpatialTarget {

    public final long token;
    public final AdspSpatialConfig config;
    public final float[] gains;

    public SpatialTarget(long token, AdspSpatialConfig config, float[] gains) {
        // A null config throws here, while token and gains are taken without checks.
        Intrinsics.checkNotNullParameter(config, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.token = token;
        this.config = config;
        // The array is kept by reference, so later changes made by the caller show up in hashCode
        // and toString.
        this.gains = gains;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpatialTarget)) {
            return false;
        }
        if (this.token != ((SpatialTarget) obj).token) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, ((SpatialTarget) obj).config)) {
            return false;
        }
        // Arrays are compared through their own equals, which is identity, so two targets with
        // distinct arrays holding equal values are unequal.
        if (!Intrinsics.areEqual(this.gains, ((SpatialTarget) obj).gains)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.token);
        // Combines the three field hashes with the multiplier 31, hashing the array by its
        // contents. A null gains contributes 0.
        return (i * 31 + this.config.hashCode()) * 31 + Arrays.hashCode(this.gains);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the element values, so the text shows the gains themselves rather
        // than the array reference.
        String str2 = Arrays.toString(gains);
        String str = "SpatialTarget(token=" + token + ", config=" + config + ", gains=" + str2 + ")";
        return str;
    }
}
