/*
 * Holds an immutable set of orbit settings: an enabled flag, a period in seconds, a strength and a
 * direction. Changes go through copy$default, whose bit mask picks which arguments are replaced by
 * the current values. clamped builds the copy the engine uses, repairing the period and the
 * strength.
 */
package app.ui;

public final class OrbitConfig {
    public final boolean enabled;
    public final float periodSeconds;
    public final float strength;
    public final OrbitDirection direction;

    public OrbitConfig(int i, boolean z) {
        // Bit 1 of the mask forces enabled to false; the other fields take the defaults of 12
        // seconds, strength 0.6 and OrbitDirection.DEFAULT.
        this((i & 1) != 0 ? false : z, 12.0f, 0.6f, OrbitDirection.DEFAULT);
    }

    public OrbitConfig(boolean z, float f, float f2, OrbitDirection direction) {
        Preconditions.checkNotNull(direction, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.enabled = z;
        this.periodSeconds = f;
        this.strength = f2;
        this.direction = direction;
    }

    public final float getPeriodSeconds() {
        return this.periodSeconds;
    }

    public final float getStrength() {
        return this.strength;
    }

    /** {@link #copy$default} as the orbit settings call it: the direction comes as its anchor. */
    public static OrbitConfig copy(OrbitConfig orbitConfig, boolean z, float f, float f2, OrbitAnchor direction, int i) {
        // The cast fails with ClassCastException unless the anchor is an OrbitDirection.
        return copy$default(orbitConfig, z, f, f2, (OrbitDirection) direction, i);
    }

    /** The configuration the engine runs: {@link #clamped()}. */
    public final OrbitConfig resolve() {
        return clamped();
    }

    public static OrbitConfig copy$default(OrbitConfig orbitConfig, boolean z, float f, float f2, OrbitDirection direction, int i) {
        // Mask bits 1, 2, 4 and 8 keep enabled, period, strength and direction from the source;
        // for example, a mask of 6 replaces only enabled and direction.
        if ((i & 1) != 0) {
            z = orbitConfig.enabled;
        }
        if ((i & 2) != 0) {
            f = orbitConfig.periodSeconds;
        }
        if ((i & 4) != 0) {
            f2 = orbitConfig.strength;
        }
        if ((i & 8) != 0) {
            direction = orbitConfig.direction;
        }
        Preconditions.checkNotNull(direction, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return new OrbitConfig(z, f, f2, direction);
    }

    @Override
    public final String toString() {
        return "PostEqOrbitConfig(enabled=" + this.enabled + ", periodSeconds=" + this.periodSeconds + ", strength=" + this.strength + ", direction=" + this.direction + ")";
    }

    public final int hashCode() {
        return this.direction.hashCode() + StringFormatter.combineHash(this.strength, StringFormatter.combineHash(this.periodSeconds, Boolean.hashCode(this.enabled) * 31, 31), 31);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OrbitConfig)) {
                return false;
            }
            OrbitConfig orbitConfig = (OrbitConfig) obj;
            // Float.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, unlike ==.
            if (this.enabled != orbitConfig.enabled || Float.compare(this.periodSeconds, orbitConfig.periodSeconds) != 0 || Float.compare(this.strength, orbitConfig.strength) != 0 || this.direction != orbitConfig.direction) {
                return false;
            }
            return true;
        }
        return true;
    }

    // Non-finite values fall back to the defaults, finite ones are clamped to their ranges.
    public final OrbitConfig clamped() {
        float f;
        float f2;
        Float period = this.periodSeconds;
        // Math.abs of NaN or an infinity fails this test, so those values take the default.
        if (!(Math.abs(this.periodSeconds) <= Float.MAX_VALUE)) {
            period = null;
        }
        if (period != null) {
            // Finite periods are held to 4..20 seconds, so 30 becomes 20.
            f = UiHelpers4.coerceInFloat(period.floatValue(), 4.0f, 20.0f);
        } else {
            f = 12.0f;
        }
        Float strengthValue = null;
        if (Math.abs(this.strength) <= Float.MAX_VALUE) {
            strengthValue = this.strength;
        }
        if (strengthValue != null) {
            // A strength of -0.2 becomes 0, and 1.5 becomes 1.
            f2 = UiHelpers4.coerceInFloat(strengthValue.floatValue(), 0.0f, 1.0f);
        } else {
            f2 = 0.6f;
        }
        // Mask 9 keeps enabled and direction, so the false and null passed here are ignored.
        return copy$default(this, false, f, f2, null, 9);
    }
}
