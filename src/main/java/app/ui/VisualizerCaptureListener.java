/*
 * Under the manager's lock, turns visualizer captures into haptic pulses. FFT captures pulse on
 * low-band energy that rises well above its running average. Waveform captures are filtered,
 * soft-clipped and optionally written to an audio output, and they pulse when their RMS level is
 * high. Both callbacks drop captures once the manager is released, haptics are inactive, or a
 * different visualizer is attached, and they share lastCaptureTime to space pulses apart.
 */
package app.ui;

import android.media.audiofx.Visualizer;
import android.os.SystemClock;

/** Turns visualizer captures into haptic pulses for the owning manager. */
public final class VisualizerCaptureListener implements Visualizer.OnDataCaptureListener {
    public final HapticSessionManager $manager;
    public final int $fftLen;

    public VisualizerCaptureListener(HapticSessionManager hapticSessionManager, int i) {
        this.$manager = hapticSessionManager;
        this.$fftLen = i;
    }

    @Override
    public final void onFftDataCapture(Visualizer visualizer, byte[] fft, int i) {
        // Holds the manager's monitor, so these reads and writes do not interleave with other code
        // that locks the same manager.
        synchronized (this.$manager) {
            if (this.$manager.released || !this.$manager.isHapticActive() || this.$manager.visualizer != visualizer) {
                return;
            }
            if (fft == null || fft.length < 8) {
                return;
            }
            // The Visualizer sampling rate arrives in milliHertz, with 44100 Hz used when it is
            // missing; dividing by the FFT length gives hertz per bin, e.g. 44100/1024 is about 43
            // Hz, so an intensity of 200 reaches bin 4.
            float f2 = (i > 0 ? i / 1000.0f : 44100.0f) / this.$fftLen;
            int i2 = (int) (this.$manager.hapticConfig.intensity / f2);
            int length = fft.length / 2;
            // Clamped to 1..length-1, so the loop skips bin 0 and the highest byte it reads,
            // 2(length-1)+1, stays inside the array.
            int coerceInInt = MathUtils.coerceInInt(i2, 1, length - 1);
            float f3 = 0.0f;
            for (int i3 = 1; i3 <= coerceInInt; i3++) {
                int i4 = i3 * 2;
                float f4 = fft[i4];
                float f5 = fft[i4 + 1];
                f3 += (float) Math.sqrt((f5 * f5) + (f4 * f4));
            }
            // The sum of the bin magnitudes is divided by the square root of the bin count.
            float sqrt = f3 / ((float) Math.sqrt(coerceInInt));
            long uptimeMillis = SystemClock.uptimeMillis();
            HapticSessionManager hapticSessionManager = this.$manager;
            // An exponential moving average that gives the new capture a weight of 0.15.
            hapticSessionManager.visualizerLevel = (hapticSessionManager.visualizerLevel * 0.85f) + (0.15f * sqrt);
            // A pulse fires only above 14, above 1.38 times the average that already includes this
            // capture, and more than 85 ms after the last pulse; its strength is the level divided
            // by 32, clamped to 0.5..1, e.g. 24 gives 0.75.
            if (sqrt > 14.0f && sqrt > this.$manager.visualizerLevel * 1.38f && uptimeMillis - this.$manager.lastCaptureTime > 85) {
                this.$manager.lastCaptureTime = uptimeMillis;
                this.$manager.hapticCapability.pulse(MathUtils.coerceInFloat(sqrt / 32.0f, 0.5f, 1.0f));
                return;
            }
        }
    }

    @Override
    public final void onWaveFormDataCapture(Visualizer visualizer, byte[] wave, int i) {
        synchronized (this.$manager) {
            if (this.$manager.released || !this.$manager.isHapticActive() || this.$manager.visualizer != visualizer) {
                return;
            }
            if (wave == null || wave.length == 0) {
                return;
            }
            // The rate is converted from milliHertz to hertz, with 48000 Hz used when it is
            // missing.
            float f = i > 0 ? i / 1000.0f : 48000.0f;
            this.$manager.levelBuffer.updateCoefficients(this.$manager.hapticConfig.intensity, f);
            short[] sArr = new short[wave.length];
            double d = 0.0d;
            for (int i2 = 0; i2 < wave.length; i2++) {
                // Unsigned 8-bit samples centred at 128 are mapped to roughly -1..1, e.g. 192
                // gives 0.5.
                double d2 = ((wave[i2] & 255) - 128) / 128.0d;
                // Two cascaded biquad sections, then soft clipping.
                BiquadLowPassFilter filter = this.$manager.levelBuffer;
                // Both stages share the same coefficients, and each stage keeps its own two state
                // values, which carry over between captures.
                double b0 = filter.b0;
                double stage1 = b0 * d2 + filter.stage1Z1;
                double b1 = filter.b1;
                double a1 = filter.a1;
                filter.stage1Z1 = b1 * d2 - a1 * stage1 + filter.stage1Z2;
                double b2 = filter.b2;
                double a2 = filter.a2;
                filter.stage1Z2 = d2 * b2 - a2 * stage1;
                double stage2 = b0 * stage1 + filter.stage2Z1;
                filter.stage2Z1 = b1 * stage1 - a1 * stage2 + filter.stage2Z2;
                filter.stage2Z2 = b2 * stage1 - a2 * stage2;
                // A gain of 3.5 followed by tanh keeps the output within -1..1; e.g. a stage
                // output of 0.2 gives tanh(0.7), about 0.60, or about 19,800 as a short.
                double d3 = 3.5d * stage2;
                double tanh = Math.tanh(d3);
                d += tanh * tanh;
                sArr[i2] = (short) MathUtils.coerceInInt((int) (tanh * 32767.0d), -32768, 32767);
            }
            // The samples are written only when the first element of the support pair is true.
            if ((Boolean) this.$manager.resolveHapticSupport().first) {
                ((AudioOutput) this.$manager.hapticWriter.getValue()).write(sArr, sArr.length, (int) f);
            }
            // The RMS of the clipped output, with the squares collected in the loop.
            float sqrt = (float) Math.sqrt(d / wave.length);
            long uptimeMillis = SystemClock.uptimeMillis();
            // A pulse needs an RMS above 0.16 and more than 42 ms since the last pulse; its
            // strength is 1.5 times the RMS, clamped to 0.25..1.
            if (sqrt > 0.16f && uptimeMillis - this.$manager.lastCaptureTime > 42) {
                this.$manager.lastCaptureTime = uptimeMillis;
                this.$manager.hapticCapability.pulse(MathUtils.coerceInFloat(sqrt * 1.5f, 0.25f, 1.0f));
            }
        }
    }
}
