/*
 * Places content of a given size inside a larger space, using a bias on each axis: -1 puts it at
 * the start edge, 0 centers it and 1 puts it at the end edge. Sizes, spaces and the resulting
 * offset are packed longs, with width or x in the high 32 bits and height or y in the low 32. The
 * layout direction argument does not affect the result.
 */
package app.ui;

public final class BiasAlignment extends BiasAlignment2 implements LongOperation, Function1Impl {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontal, float vertical) {
        super(horizontal, vertical);
        this.horizontalBias = horizontal;
        this.verticalBias = vertical;
    }

    @Override
    public final long apply(long size, long space, LayoutDirection2 layoutDirection) {
        // Subtracts width from width and height from height as separate ints, masking the low half
        // so a negative height difference cannot spill into the high word.
        long space2Size = (long) ((int) (space >> 32) - (int) (size >> 32)) << 32 |
                (int) (space & 4294967295L) - (int) (size & 4294967295L) & 4294967295L;

        // Example: space 100x50, size 40x10, biases 0 and 1 give free room 60x40, so x = round(1 ×
        // 30) = 30 and y = round(2 × 20) = 40.
        int horizontalOffset = Math.round((this.horizontalBias + 1) * ((int) (space2Size >> 32) / 2.0F));
        int verticalOffset = Math.round((1 + this.verticalBias) * ((int) (space2Size & 4294967295L) / 2.0F));

        return (long) horizontalOffset << 32 | (long) verticalOffset & 4294967295L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BiasAlignment)) {
            return false;
        } else {
            BiasAlignment spec = (BiasAlignment) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            if (Float.compare(this.horizontalBias, spec.horizontalBias) != 0) {
                return false;
            }
            return Float.compare(this.verticalBias, spec.verticalBias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.horizontalBias);
        result = result * 31 + Float.hashCode(this.verticalBias);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAbsoluteAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        sb.append(this.verticalBias);
        sb.append(')');
        return sb.toString();
    }
}
