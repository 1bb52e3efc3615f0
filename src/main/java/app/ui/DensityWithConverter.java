/*
 * Converts between sp and pixel values for a fixed density and font scale, delegating the
 * nonlinear mapping to a `FloatMapper`. `spToPx` runs the forward mapping on an unpacked sp value,
 * and `dpToSpPacked` runs the inverse and packs the result back as sp. Equality and hashing cover
 * all three fields, so two instances built from equal converters compare equal.
 */
package app.ui;

public final class DensityWithConverter implements DensityConverter {
    public final float density;
    public final float fontScale;
    public final FloatMapper converter;

    public DensityWithConverter(float f, float f2, FloatMapper floatMapper) {
        this.density = f;
        this.fontScale = f2;
        this.converter = floatMapper;
    }

    @Override
    public final float spToPx(long j) {
        // Only packed values tagged as sp are accepted; any other unit throws
        // `IllegalStateException` before the converter runs.
        if (!UnitTypes.equalTypes(PackedValue.unitFor(j), TextUnit.SP)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return converter.transform(PackedValue.unpackFloat(j));
    }

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final long dpToSpPacked(float f) {
        // This is the reverse of `spToPx`: the converter's inverse is applied, and the float is
        // packed with the sp unit tag.
        return ComposeHelpers.packFloatBits(converter.inverse(f), TextUnit.SP);
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // `Float.compare` treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
        // `==`.
        if (Float.compare(density, densityWithConverter.density) != 0) {
            return false;
        }
        if (Float.compare(fontScale, densityWithConverter.fontScale) != 0) {
            return false;
        }
        if (!Preconditions.areEqual(converter, densityWithConverter.converter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is `converter.hashCode()` plus the density and font-scale hashes combined with
        // a multiplier of 31, which keeps it consistent with `equals`.
        return converter.hashCode() + StringFormatter.hashCombine(fontScale, Float.hashCode(density) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DensityWithConverter(density=");
        sb.append(density);
        sb.append(", fontScale=");
        sb.append(fontScale);
        sb.append(", converter=")
                .append(converter)
                .append(")");
        return sb.toString();
    }
}
