/*
 * Computes the coefficients of a second-order (biquad) filter once, in the constructor, at a fixed
 * 48000 Hz sample rate, and then evaluates its magnitude response in dB at any frequency. The
 * filter type picks one coefficient formula. Gain feeds only the shelf and peaking types, and both
 * shelves ignore q. The coefficients are stored unnormalized, with a0 kept beside the others, and
 * magnitudeDb divides numerator power by denominator power. The second constructor only chooses a
 * default q before delegating.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class BiquadFilter {
    public final float gainDb;
    public final float frequency;
    public final FilterType type;
    public final double q;
    /**
     * Fixed rate shared by the constructor and magnitudeDb; a frequency of 24000 Hz maps to omega
     * = π, the top of the usable range.
     */
    public final int sampleRate = 48000;
    /**
     * b0 and a0 are not final because they are first set to 1.0 and then overwritten by every
     * switch branch; the other four coefficients are assigned exactly once per branch.
     */
    public double b0;
    public final double b1;
    public final double b2;
    public double a0;
    public final double a1;
    public final double a2;

    public BiquadFilter(float frequency, float gain, FilterType type, double q) {
        // A null type throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(type, StringDecoders.decode(new byte[] {}, new byte[] {}));
        this.gainDb = gain;
        this.frequency = frequency;
        this.type = type;
        this.q = q;
        this.b0 = 1.0;
        this.a0 = 1.0;
        // Normalized angular frequency: for 1000 Hz, omega = 2π·1000/48000 ≈ 0.131 rad, so cosw ≈
        // 0.991 and sinw ≈ 0.131.
        double omega = 2.0 * 3.141592653589793 * this.frequency / ((double) sampleRate);
        double cosw = Math.cos(omega);
        double sinw = Math.sin(omega);
        double A;
        double alpha;
        double sqrtA;
        double temp;
        // Biquad coefficients for the selected filter type
        switch (type) {
            case HIGH_SHELF:
                // A is the square root of the linear amplitude gain: 6 dB gives A = 10^(6/40) ≈
                // 1.413.
                A = Math.pow(10.0, this.gainDb / 40.0);
                // The factor (1.0/1.0 - 1.0) is zero, so temp is always 2 and alpha = sinw·√2/2 ≈
                // 0.707·sinw, independent of gain and of q.
                temp = ((1.0 / A + A) * (1.0 / 1.0 - 1.0) + 2.0);
                alpha = sinw / 2.0 * Math.sqrt(temp);
                // sqrtA holds 2·√A·alpha, the term that is added in b0 and a0 and subtracted in b2
                // and a2.
                sqrtA = 2.0 * Math.sqrt(A) * alpha;
                this.b0 = A * ((A + 1) + (A - 1) * cosw + sqrtA);
                this.b1 = -2.0 * A * ((A - 1) + (A + 1) * cosw);
                this.b2 = A * ((A + 1) + (A - 1) * cosw - sqrtA);
                this.a0 = (A + 1) - (A - 1) * cosw + sqrtA;
                this.a1 = 2.0 * ((A - 1) - (A + 1) * cosw);
                this.a2 = (A + 1) - (A - 1) * cosw - sqrtA;
                break;
            case LOW_PASS:
                // alpha sets the bandwidth: q = 0.707 at 1000 Hz gives alpha ≈ 0.131/1.414 ≈
                // 0.092.
                alpha = sinw / (2.0 * this.q);
                this.b0 = (1.0 - cosw) / 2.0;
                this.b1 = 1.0 - cosw;
                this.b2 = (1.0 - cosw) / 2.0;
                this.a0 = 1.0 + alpha;
                this.a1 = -2.0 * cosw;
                this.a2 = 1.0 - alpha;
                break;
            case HIGH_PASS:
                alpha = sinw / (2.0 * this.q);
                this.b0 = (1.0 + cosw) / 2.0;
                this.b1 = -(1.0 + cosw);
                this.b2 = (1.0 + cosw) / 2.0;
                this.a0 = 1.0 + alpha;
                this.a1 = -2.0 * cosw;
                this.a2 = 1.0 - alpha;
                break;
            case BAND_PASS:
                alpha = sinw / (2.0 * this.q);
                // b0 = q·alpha reduces to sinw/2, so the gain at the center frequency equals q; q
                // = 2 gives about +6 dB there.
                this.b0 = this.q * alpha;
                this.b1 = 0.0;
                this.b2 = -this.q * alpha;
                this.a0 = 1.0 + alpha;
                this.a1 = -2.0 * cosw;
                this.a2 = 1.0 - alpha;
                break;
            case NOTCH:
                alpha = sinw / (2.0 * this.q);
                // The numerator's zeros lie on the unit circle at omega, so the response at the
                // center frequency is zero apart from rounding.
                this.b0 = 1.0;
                this.b1 = -2.0 * cosw;
                this.b2 = 1.0;
                this.a0 = 1.0 + alpha;
                this.a1 = -2.0 * cosw;
                this.a2 = 1.0 - alpha;
                break;
            case ALL_PASS:
                alpha = sinw / (2.0 * this.q);
                // The numerator is the denominator reversed (b0 = a2, b2 = a0), which keeps the
                // magnitude at 1 (0 dB) at every frequency while only the phase changes.
                this.b0 = 1.0 - alpha;
                this.b1 = -2.0 * cosw;
                this.b2 = 1.0 + alpha;
                this.a0 = 1.0 + alpha;
                this.a1 = -2.0 * cosw;
                this.a2 = 1.0 - alpha;
                break;
            case PEAKING:
                A = Math.pow(10.0, this.gainDb / 40.0);
                alpha = sinw / (2.0 * this.q);
                // Gains within ±0.01 dB produce an identity filter (b0 = a0 = 1, all others 0),
                // for which magnitudeDb returns exactly 0.
                if (Math.abs(this.gainDb) < 0.01) {
                    this.b0 = 1.0;
                    this.b1 = 0.0;
                    this.b2 = 0.0;
                    this.a0 = 1.0;
                    this.a1 = 0.0;
                    this.a2 = 0.0;
                } else {
                    // At the center frequency the gain is (alpha·A)/(alpha/A) = A², so 6 dB gives
                    // ≈ 1.995; a negative gain makes A < 1 and turns the same shape into a cut.
                    this.b0 = 1.0 + alpha * A;
                    this.b1 = -2.0 * cosw;
                    this.b2 = 1.0 - alpha * A;
                    this.a0 = 1.0 + alpha / A;
                    this.a1 = -2.0 * cosw;
                    this.a2 = 1.0 - alpha / A;
                }
                break;
            case LOW_SHELF:
                A = Math.pow(10.0, this.gainDb / 40.0);
                temp = ((1.0 / A + A) * (1.0 / 1.0 - 1.0) + 2.0);
                alpha = sinw / 2.0 * Math.sqrt(temp);
                sqrtA = 2.0 * Math.sqrt(A) * alpha;
                // Same as HIGH_SHELF with the signs of the (A - 1)·cosw terms flipped, so the gain
                // applies below the corner frequency instead of above it.
                this.b0 = A * ((A + 1) - (A - 1) * cosw + sqrtA);
                this.b1 = 2.0 * A * ((A - 1) - (A + 1) * cosw);
                this.b2 = A * ((A + 1) - (A - 1) * cosw - sqrtA);
                this.a0 = (A + 1) + (A - 1) * cosw + sqrtA;
                this.a1 = -2.0 * ((A - 1) + (A + 1) * cosw);
                this.a2 = (A + 1) + (A - 1) * cosw - sqrtA;
                break;
            default:
                // Reached only for a FilterType constant not handled above.
                throw new NoWhenBranchMatchedException();
        }
    }

    public BiquadFilter(float frequency, float gain, FilterType type, double q, int defaultsMask) {
        // Bit value 16 in defaultsMask discards the passed q in favor of 0.707. For example, mask
        // 16 with q = 3.0 builds a filter with q = 0.707, while mask 0 keeps 3.0; no other bit has
        // any effect.
        this(frequency, gain, type, (defaultsMask & 16) != 0 ? 0.707 : q);
    }

    // Magnitude response in dB at the given frequency, clamped to [-120, 120]
    public final double magnitudeDb(float frequency) {
        // Same omega mapping as the constructor, so 1000 Hz again gives ≈ 0.131 rad.
        double omega = 2.0 * 3.141592653589793 * frequency / (double) this.sampleRate;
        double cosw = Math.cos(omega);
        // cos(2ω) from the double-angle identity, which avoids a second trigonometric call.
        double cos2w = 2.0 * cosw * cosw - 1.0;
        // Squared magnitude |b0 + b1·e^-jω + b2·e^-2jω|² expanded into real cosine terms; the
        // denominator does the same for the a coefficients, so the ratio is |H|² without first
        // dividing by a0.
        double numerator = this.b0 * this.b0 + this.b1 * this.b1 + this.b2 * this.b2
                + 2.0 * (this.b0 * this.b1 + this.b1 * this.b2) * cosw
                + 2.0 * this.b0 * this.b2 * cos2w;
        double denominator = this.a0 * this.a0 + this.a1 * this.a1 + this.a2 * this.a2
                + 2.0 * (this.a0 * this.a1 + this.a1 * this.a2) * cosw
                + 2.0 * this.a0 * this.a2 * cos2w;
        // A near-zero denominator reports 0 dB instead of dividing by it.
        if (denominator <= 1.0E-20) return 0.0;
        double magnitude = numerator / denominator;
        // The negated comparison also sends NaN to the -120 dB floor.
        if (!(magnitude > 1.0E-20)) return -120.0;
        // 10·log10 because magnitude is a power ratio; for example, a ratio of 4 gives ≈ 6.02 dB.
        return MathUtils.coerceInDouble(10.0 * Math.log10(magnitude), -120.0, 120.0);
    }

    public final float getGain() {
        return this.gainDb;
    }

    public final float getFrequency() {
        return this.frequency;
    }
}
