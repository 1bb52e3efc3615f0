/*
 * Maps font sizes through two matched lookup tables. `transform` interpolates a value from the sp
 * table into the dp table, and `inverse` does the same with the tables swapped. Equality, hashing
 * and text output work on array contents, so two converters built from equal tables are
 * interchangeable.
 */
package app.ui;

import java.util.Arrays;

public final class FontScaleConverter implements FloatMapper {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Equal, nonzero lengths are required so that interpolation always has at least one pair
        // of matching points. The arrays are stored as given, not copied.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float transform(float value) {
        return EmptyMarker.interpolate(value, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof FontScaleConverter)) return false;
        FontScaleConverter that = (FontScaleConverter) other;
        // `Arrays.equals` compares element by element, so separately allocated tables with the
        // same values are equal.
        return Arrays.equals(this.fromSpValues, that.fromSpValues) && Arrays.equals(this.toDpValues, that.toDpValues);
    }

    @Override
    public final int hashCode() {
        // The hash is the sum of the `toDpValues` hash and 31 times the `fromSpValues` hash,
        // matching the content-based `equals`.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final float inverse(float value) {
        return EmptyMarker.interpolate(value, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final String toString() {
        String fromSpText = Arrays.toString(this.fromSpValues);
        Preconditions.checkNotNullExpressionValue(fromSpText, "toString(...)");
        String toDpText = Arrays.toString(this.toDpValues);
        Preconditions.checkNotNullExpressionValue(toDpText, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + fromSpText + ", toDpValues=" + toDpText + "}";
    }
}
