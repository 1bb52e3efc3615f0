/*
 * A value key that combines a BandGain with an int array, with equality, hash and text all built
 * from both fields.
 */
package app.ui;

import java.util.Arrays;

public final class ParamValuesKey {
    public final BandGain param;
    public final int[] values;

    public ParamValuesKey(BandGain bandGain, int[] iArr) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.param = bandGain;
        this.values = iArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParamValuesKey)) {
            return false;
        }
        ParamValuesKey paramValuesKey = (ParamValuesKey) obj;
        if (!NullChecks.areEqual(this.param, paramValuesKey.param)) {
            return false;
        }
        return NullChecks.areEqual(this.values, paramValuesKey.values);
    }

    @Override
    public final int hashCode() {
        // param must be non-null here, or hashCode throws NullPointerException.
        int hashCode = this.param.hashCode();
        int[] iArr = this.values;
        // Combines as 31 times the param hash plus the array's content hash, with a null array
        // adding 0; e.g. param hash 2 and a null array give 62.
        return (hashCode * 31) + (iArr == null ? 0 : Arrays.hashCode(iArr));
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the contents, e.g. [1, 2], or null for a null array.
        String arrays = Arrays.toString(this.values);
        return "Original(param=" + this.param + ", values=" + arrays + ")";
    }
}
