/*
 * An immutable equalizer band that checks its ranges in the constructor, so every built instance
 * is in range. The mask constructor applies defaults picked by bits, and copy uses bits to choose
 * which old values to keep; both go through the checking constructor. equals compares the floats
 * with Float.compare and the type by identity.
 */
package app.ui;

/**
 * One band of a parametric equalizer.
 *
 * @param frequency Center/corner frequency in Hz (20–20000).
 * @param gain      Gain in dB (-40 to 40).
 * @param q         Quality factor (0.1–20.0).
 * @param type      Filter shape.
 * @param enabled   Whether this band is active.
 */
public final class ParametricEqBand {
	public final float frequency;
	public final float gain;
	public final float q;
	public final FilterType type;
	public final boolean enabled;

	public ParametricEqBand(float frequency, float gain, float q, FilterType filterType, boolean enabled) {
		// A null filter type is rejected before any field is assigned.
		Checks.checkNotNull(filterType, StringDecoders.decode(new byte[] {}, new byte[] {}));
		this.frequency = frequency;
		this.gain = gain;
		this.q = q;
		this.type = filterType;
		this.enabled = enabled;
		// The negated range test also rejects NaN, because every comparison with NaN is false.
		if (!(20.0f <= frequency && frequency <= 20000.0f)) {
			throw new IllegalArgumentException(("Frequency must be 20–20000 Hz, got " + frequency).toString());
		}
		if (!(-40.0f <= gain && gain <= 40.0f)) {
			throw new IllegalArgumentException(("Gain must be -40 to +40 dB, got " + gain).toString());
		}
		if (!(0.1f <= q && q <= 20.0f)) {
			throw new IllegalArgumentException(("Q must be 0.10–20.0, got " + q).toString());
		}
	}

	public ParametricEqBand(float frequency, float gain, float q, FilterType filterType, int mask) {
		// Bit 4 forces q to 0.85 and bit 8 forces type PEAKING. enabled is always true. For
		// example, mask 12 yields q 0.85 with PEAKING whatever q and filterType were passed.
		this(frequency, gain, (mask & 4) != 0 ? 0.85f : q, (mask & 8) != 0 ? FilterType.PEAKING : filterType, true);
	}

	/**
	 * A set bit keeps the old value: bit 1 for frequency, bit 2 for gain and bit 4 for q. For
	 * example, mask 3 keeps frequency and gain and takes newQ. Type and enabled are always copied,
	 * and the result is checked again, so an out-of-range new value throws.
	 */
	public static ParametricEqBand copy(ParametricEqBand parametricEqBand, float newFrequency, float newGain, float newQ, int mask) {
		float frequency = (mask & 1) != 0 ? parametricEqBand.frequency : newFrequency;
		float gain = (mask & 2) != 0 ? parametricEqBand.gain : newGain;
		float q = (mask & 4) != 0 ? parametricEqBand.q : newQ;
		FilterType type = parametricEqBand.type;
		boolean enabled = parametricEqBand.enabled;
		// getClass makes a null band fail with NullPointerException.
		parametricEqBand.getClass();
		Checks.checkNotNull(type, StringDecoders.decode(new byte[] {}, new byte[] {}));
		return new ParametricEqBand(frequency, gain, q, type, enabled);
	}

	public final float getGain() {
		return this.gain;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ParametricEqBand)) {
			return false;
		}
		ParametricEqBand parametricEqBand = (ParametricEqBand) other;
		float otherFrequency = parametricEqBand.frequency;
		// Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, so gains of 0.0 and
		// -0.0 are not equal.
		if (Float.compare(this.frequency, otherFrequency) != 0) {
			return false;
		}
		if (Float.compare(this.gain, parametricEqBand.gain) != 0) {
			return false;
		}
		if (Float.compare(this.q, parametricEqBand.q) != 0) {
			return false;
		}
		if (this.type != parametricEqBand.type) {
			return false;
		}
		return this.enabled == parametricEqBand.enabled;
	}

	public final int hashCode() {
		// The fields are folded in order (frequency, gain, q, type, enabled) with a 31 multiplier
		// at each step, matching the fields that equals compares.
		return Boolean.hashCode(this.enabled) + ((this.type.hashCode() + StringFormatter.combine(this.q, StringFormatter.combine(this.gain, Float.hashCode(this.frequency) * 31, 31), 31)) * 31);
	}

	public final String toString() {
		return "";
	}
}
