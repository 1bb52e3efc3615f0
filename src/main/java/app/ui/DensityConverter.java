/*
 * Converts sizes between dp, pixels and sp using the density and font scale that implementers
 * supply. A point or size packed into a long holds x's float bits in the high 32 bits and y's in
 * the low 32 bits, and SizeValue.UNSPECIFIED passes through untouched. At font scales of 1.03 or
 * more, sp conversions use a DensityTable mapper when one exists and fall back to plain
 * multiplication or division otherwise. The remaining methods are aliases for the core
 * conversions.
 */
package app.ui;

public interface DensityConverter extends VUQueue {
    // An unspecified size (SizeValue.UNSPECIFIED) passes through unchanged
    default long convertPackedDpToPx(long packed) {
        if (packed != SizeValue.UNSPECIFIED) {
            // Each half is scaled on its own. At density 2, a packed (10, 4) becomes (20, 8).
            float x = dpToPx(Float.intBitsToFloat((int) (packed >> 32)));
            float y = dpToPx(Float.intBitsToFloat((int) (packed & 4294967295L)));
            long xBits = Float.floatToRawIntBits(x);
            // The mask keeps y's sign bit from spilling into x's half once the two halves are
            // combined with OR.
            return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
        }
        return SizeValue.UNSPECIFIED;
    }

    default long dpToSpPacked(float f) {
        float[] table = DensityTable.table;
        // The negated comparison also sends a NaN font scale down the linear path.
        if (!(getFontScale() >= 1.03f)) {
            return ComposeHelpers.packFloatBits(f / getFontScale(), TextUnit.SP);
        }
        FloatMapper mapperFor = DensityTable.mapperFor(getFontScale());
        // inverse undoes the mapper's transform used in spToPx, so sp to px and back round-trips
        // at large scales.
        return ComposeHelpers.packFloatBits(mapperFor != null ? mapperFor.inverse(f) : f / getFontScale(), TextUnit.SP);
    }

    float getDensity();

    float getFontScale();

    default long pxToSpPacked(float f) {
        // This divides by density first, then removes the font scaling. At density 2 and font
        // scale 1.0, 30px gives 15sp.
        return dpToSpPacked(pxToDp(f));
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default long pxToSpPackedFloat(long packed) {
        if (packed != SizeValue.UNSPECIFIED) {
            // Each half is divided by density separately, then packed again with
            // Composables.packFloats.
            return Composables.packFloats(pxToDp(Float.intBitsToFloat((int) (packed >> 32))), pxToDp(Float.intBitsToFloat((int) (packed & 4294967295L))));
        }
        return SizeValue.UNSPECIFIED;
    }

    default float intPxToDp(int i) {
        return i / getDensity();
    }

    default int roundPxToInt(float f) {
        float dpToPx = dpToPx(f);
        // Any infinite result, positive or negative, becomes Integer.MAX_VALUE. A NaN falls
        // through to Math.round and gives 0.
        if (Float.isInfinite(dpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(dpToPx);
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }

    default float spToDpScaled(long packed) {
        if (!Dimen.sameLong(TextUnit.unitFor(packed), TextUnit.SP)) {
            ErrorReporter.report("Only Sp can convert to Px");
        }
        // The font-scaled value is then multiplied by density. At font scale 1.0 and density 2,
        // 10sp gives 20.
        return dpToPx(spToPx(packed));
    }

    default float spToPx(long packed) {
        float fontScale;
        if (!Dimen.sameLong(TextUnit.unitFor(packed), TextUnit.SP)) {
            ErrorReporter.report("Only Sp can convert to Px");
        }
        float[] table = DensityTable.table;
        // Large font scales use a non-linear mapping when one is available
        if (getFontScale() >= 1.03f) {
            FloatMapper mapperFor = DensityTable.mapperFor(getFontScale());
            float unpackFloat = TextUnit.unpackFloat(packed);
            if (mapperFor != null) {
                // When a mapper exists, its transform fully replaces the linear multiplication.
                return mapperFor.transform(unpackFloat);
            }
            // This is the linear fallback for large scales with no mapper. At scale 1.5, 10sp
            // gives 15.
            fontScale = getFontScale() * unpackFloat;
        } else {
            fontScale = getFontScale() * TextUnit.unpackFloat(packed);
        }
        return fontScale;
    }

    /** The same conversions under the names some callers use. */
    default int roundToPx(float dp) {
        return roundPxToInt(dp);
    }

    default int roundToPixels(float dp) {
        return roundPxToInt(dp);
    }

    default float toPx(float dp) {
        return dpToPx(dp);
    }

    /** Dp to whole pixels (Compose's roundToPx): the cursor width, the bounded scroll's limits. */
    default int toPixels(float dp) {
        return roundPxToInt(dp);
    }

    default float toDp(int px) {
        return intPxToDp(px);
    }

    /** An sp text unit in dp (Compose's TextUnit.toDp), as {@link #spToPx} gives it. */
    default float toDp(long sp) {
        // This returns the font-scaled value without dividing by density.
        return spToPx(sp);
    }

    default float fontScale() {
        return getFontScale();
    }
}
