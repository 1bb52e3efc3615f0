/*
 * Wraps another ShapeTransformer and shifts its timeline later by delayNanos. While the delay
 * lasts, the time-based queries return one of the input vectors unchanged; after it, they call the
 * delegate with the time reduced by the delay, and the measured duration grows by the same amount.
 * equals and hashCode both use the delay and the delegate.
 */
package app.ui;

public final class DelayedSpec implements ShapeTransformer
{
    public final long delayNanos;
    public final ShapeTransformer delegate;
    
    public DelayedSpec(final ShapeTransformer delegate, final long delayNanos) {
        this.delegate = delegate;
        this.delayNanos = delayNanos;
    }
    
    @Override
    public final AnimationVector applyWithTime(final long n, final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        // With delayNanos 100, time 40 returns the first vector and time 150 asks the delegate for
        // time 50.
        if (n < this.delayNanos) {
            return animationVector;
        }
        return this.delegate.applyWithTime(n - this.delayNanos, animationVector, animationVector2, animationVector3);
    }
    
    @Override
    public final long measureDuration(final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        // A delegate duration of 300 with a delay of 100 reports 400.
        return this.delegate.measureDuration(animationVector, animationVector2, animationVector3) + this.delayNanos;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof DelayedSpec)) {
            return false;
        }
        final DelayedSpec delayedSpec = (DelayedSpec)o;
        return delayedSpec.delayNanos == this.delayNanos && Preconditions.areEqual(delayedSpec.delegate, this.delegate);
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.delayNanos) + this.delegate.hashCode() * 31;
    }
    
    @Override
    public final boolean isValid() {
        return this.delegate.isValid();
    }
    
    @Override
    public final AnimationVector applyResolved(final long n, final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        // Unlike applyWithTime, this returns the third vector while the delay lasts.
        if (n < this.delayNanos) {
            return animationVector3;
        }
        return this.delegate.applyResolved(n - this.delayNanos, animationVector, animationVector2, animationVector3);
    }
}
