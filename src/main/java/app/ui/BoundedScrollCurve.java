/*
 * Decay strategy that rounds a fling to whole multiples of the spring's step, counting from the
 * negated current offset.
 */
package app.ui;

public final class BoundedScrollCurve implements DecayStrategy {
    public final LazyHost spring;
    public final DecayStrategy delegate;

    public BoundedScrollCurve(LazyHost lazyHost, DecayStrategy decayStrategy) {
        this.spring = lazyHost;
        this.delegate = decayStrategy;
    }

    @Override
    public final float compute(float initialOffset, float initialVelocity, float inertia) {
        float base = this.delegate.compute(initialOffset, initialVelocity, inertia);
        boolean fromInertia = (initialOffset > 0f) ? (initialOffset + initialVelocity) > inertia : (initialOffset + initialVelocity) <= 0f;
        // With no delegate travel or the wrong direction, only the correction back to the step
        // boundary is returned, plus one step when the reverse flag is set, clamped to plus or
        // minus inertia.
        if (Math.abs(base) == 0.0f || !fromInertia) {
            if (Math.abs(this.spring.offset) < 1e-06) {
                return 0.0f;
            }
            float dv = this.spring.offset * -1.0f;
            if (((Boolean) this.spring.reverseFlag.getValue()).booleanValue()) {
                dv += (float) this.spring.getStep();
            }
            return MathUtils.coerceInFloat(dv, -inertia, inertia);
        }
        // Step from the current offset in whole steps until the delegate's target is passed.
        float dv2 = this.spring.offset * -1.0f;
        if (base > 0.0f) {
            // For example, offset 10, step 100 and target 250 go -10, 90, 190, 290 and return 290.
            while (dv2 < base) {
                dv2 += (float) this.spring.getStep();
            }
        }
        if (base < 0.0f) {
            while (dv2 > base) {
                dv2 -= (float) this.spring.getStep();
            }
        }
        return dv2;
    }
}
