package app.ui;

public final class BiquadLowPassFilter {
    public double a1;
    public double a2;
    public float cutoffHz;
    public double b0;
    public double b1;
    public double b2;
    public float sampleRate;
    public double x1;
    public double x2;
    public double y1;
    public double y2;
    /** The states of the two cascaded sections (transposed direct form II) the visualizer runs the samples through. */
    public double stage1Z1;
    public double stage1Z2;
    public double stage2Z1;
    public double stage2Z2;

    public final void updateCoefficients(float requestedCutoff, float sampleRateHz) {
        float limitedToSampleRate = sampleRateHz;
        float maxCutoff = Math.max(80.0f, limitedToSampleRate * 0.45f);
        double limitedCutoff = MathUtils.coerceInFloat(requestedCutoff, 30.0f, maxCutoff);
        double effectiveSampleRate = Math.max(8000.0f, limitedToSampleRate);
        float cutoff = (float) limitedCutoff;
        if (Math.abs(this.cutoffHz - cutoff) < 0.5f && Math.abs(this.sampleRate - (float) effectiveSampleRate) < 1.0f) {
            return;
        }
        this.cutoffHz = cutoff;
        this.sampleRate = (float) effectiveSampleRate;
        double omega = 6.283185307179586 * limitedCutoff / effectiveSampleRate;
        double sinOmega = Math.sin(omega);
        double cosOmega = Math.cos(omega);
        double alpha = sinOmega / (2.0d * 0.7071067811865475d);
        double oneMinusCos = 1.0d - cosOmega;
        double invA0 = 1.0d / (alpha + 1.0d);
        this.b0 = oneMinusCos / 2.0d * invA0;
        this.b1 = oneMinusCos * invA0;
        this.b2 = this.b0;
        this.a1 = cosOmega * -2.0d * invA0;
        this.a2 = (1.0d - alpha) * invA0;
    }
}
