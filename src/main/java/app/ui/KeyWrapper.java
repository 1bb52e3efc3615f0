/*
 * Wraps an AudioSessionMetrics value and returns it from wrapped(). Equality and hash are
 * delegated to the wrapped value, so two wrappers around equal values are equal.
 */
package app.ui;

public final class KeyWrapper extends ComposeSupport {
    public final AudioSessionMetrics value;

    public KeyWrapper(AudioSessionMetrics audioSessionMetrics) {
        this.value = audioSessionMetrics;
    }

    @Override
    public final AudioSessionMetrics wrapped() {
        return this.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyWrapper)) {
            return false;
        }
        AudioSessionMetrics other = ((KeyWrapper) object).value;
        // Compares wrapped values, not identity; for example, two wrappers made from equal metrics
        // are equal.
        if (!Checks.areEqual(this.value, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
