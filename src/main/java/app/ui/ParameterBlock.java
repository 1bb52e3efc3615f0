/*
 * Value object pairing an int code with an int array. The constructor rejects a null array and
 * stores it without copying, so later changes by the caller show up in hashCode and toString.
 */
package app.ui;

import java.util.Arrays;

public final class ParameterBlock {
    public final int fourCc;
    public final int[] values;

    public ParameterBlock(int code, int[] intBlob) {
        Preconditions.requireNotNull(intBlob, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.fourCc = code;
        this.values = intBlob;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParameterBlock)) {
            return false;
        }
        ParameterBlock other = (ParameterBlock) obj;
        int tag = FourCc.TAG_A;
        if (this.fourCc != other.fourCc) {
            return false;
        }
        return Preconditions.areEqual(this.values, other.values);
    }

    @Override
    public final int hashCode() {
        int tag = FourCc.TAG_A;
        int result = Integer.hashCode(this.fourCc) * 31;
        // The hash depends on the array's contents, not its identity: two blocks with the same
        // code and equal elements hash the same.
        return result + Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        // The code is rendered through FourCc.describe and the values through Arrays.toString.
        String fourCcText = FourCc.describe(this.fourCc);
        String valuesText = Arrays.toString(this.values);
        return "ParameterBlock(fourCc=" + fourCcText + ", values=" + valuesText + ")";
    }
}
