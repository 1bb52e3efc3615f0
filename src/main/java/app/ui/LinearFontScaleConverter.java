/*
 * Scales a value by a fixed font scale, with inverse undoing it; at fontScale 1.5 transform(12)
 * gives 18 and inverse(18) gives 12, while fontScale 0 makes inverse return infinity or NaN.
 */
package app.ui;

public final class LinearFontScaleConverter implements FloatMapper {
    public final float fontScale;

    public LinearFontScaleConverter(final float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float transform(final float n) {
        return n * this.fontScale;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) o).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final float inverse(final float n) {
        return n / this.fontScale;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendFloatAndClose(new StringBuilder("LinearFontScaleConverter(fontScale="), this.fontScale, ')');
    }
}
