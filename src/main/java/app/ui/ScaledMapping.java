/*
 * Easing that maps a value through a MappingSpec in a direction chosen by kind. Kind 0 applies the
 * forward transform and then clamps the result to the spec's bounds; every other kind clamps the
 * input first and then applies the inverse transform.
 */
package app.ui;

public final class ScaledMapping implements Easing {
    public final MappingSpec spec;
    public final int kind;

    public ScaledMapping(final MappingSpec mappingSpec, final int kind) {
        this.kind = kind;
        this.spec = mappingSpec;
    }

    @Override
    public final double transform(final double n) {
        switch (this.kind) {
            default: {
                final MappingSpec spec = this.spec;
                return spec.inverseTransform.transform(MathUtils.coerceInDouble(n, spec.lowerBound, spec.upperBound));
            }
            case 0: {
                final MappingSpec spec = this.spec;
                return MathUtils.coerceInDouble(spec.forwardTransform.transform(n), spec.lowerBound, spec.upperBound);
            }
        }
    }
}
