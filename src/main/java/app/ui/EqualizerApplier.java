/*
 * A deferred task that writes one snapshot of equalizer gains and cutoff frequencies into the
 * pre-EQ stage of a DynamicsProcessing effect. The write happens only if this task is still the
 * engine's pendingEqApply, the target is still current and the engine is not suspended. All checks
 * and writes run while holding the engine's monitor. Whatever happens, the task clears
 * pendingEqApply if it still points to this task, so a newer task that has replaced it is left in
 * place.
 */
package app.ui;

import android.media.audiofx.DynamicsProcessing;
import android.os.SystemClock;
import android.util.Log;

public final class EqualizerApplier implements Runnable {
    public final DynamicsEngine $controller;
    public final float[] $cutoffFrequencies;
    public final float[] $gains;
    public final WriteTarget $this_run;
    public final DynamicsProcessing $dynamicsProcessing;
    public final int $bandCount;

    public EqualizerApplier(DynamicsEngine dynamicsEngine, WriteTarget effectSession, DynamicsProcessing dynamicsProcessing, int bandCount, float[] gains, float[] cutoffFrequencies) {
        this.$controller = dynamicsEngine;
        this.$this_run = effectSession;
        this.$dynamicsProcessing = dynamicsProcessing;
        this.$bandCount = bandCount;
        this.$gains = gains;
        this.$cutoffFrequencies = cutoffFrequencies;
    }

    @Override
    public final void run() {
        DynamicsEngine dynamicsEngine = this.$controller;
        WriteTarget writeTarget = this.$this_run;
        DynamicsProcessing dynamicsProcessing = this.$dynamicsProcessing;
        int bandCount = this.$bandCount;
        float[] gains = this.$gains;
        float[] cutoffFrequencies = this.$cutoffFrequencies;
        synchronized (dynamicsEngine) {
            try {
                try {
                    // If a newer task has replaced this one, the target has changed or the engine
                    // is suspended, the stale snapshot is dropped without writing anything.
                    if (dynamicsEngine.pendingEqApply == this && dynamicsEngine.isCurrent(writeTarget) && !dynamicsEngine.suspended) {
                        // If the effect no longer has control of its session, a warning is logged
                        // and nothing is written.
                        if (dynamicsProcessing.hasControl()) {
                            // Both arrays must hold at least bandCount entries. A shorter array
                            // throws inside the loop, and the Exception handler below logs it.
                            DynamicsProcessing.Eq preEqL = new DynamicsProcessing.Eq(true, true, bandCount);
                            DynamicsProcessing.Eq preEqR = new DynamicsProcessing.Eq(true, true, bandCount);
                            for (int i = 0; i < bandCount; i++) {
                                float gain = gains[i];
                                // Each channel gets identical bands but its own Eq object.
                                preEqL.setBand(i, new DynamicsProcessing.EqBand(true, cutoffFrequencies[i], gain));
                                preEqR.setBand(i, new DynamicsProcessing.EqBand(true, cutoffFrequencies[i], gain));
                            }
                            // Only channel indices 0 and 1 are written.
                            dynamicsProcessing.setPreEqByChannelIndex(0, preEqL);
                            dynamicsProcessing.setPreEqByChannelIndex(1, preEqR);
                            // uptimeMillis is monotonic, so lastEqTime is not affected by changes
                            // to the wall clock.
                            dynamicsEngine.lastEqTime = SystemClock.uptimeMillis();
                        } else {
                            Log.w(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                            StateHolder5 logEntries = AppLogger.logEntries;
                            AppLogger.logWarning(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // This identity check stops a newer pending task, scheduled while this one
                    // ran, from being cleared.
                    if (dynamicsEngine.pendingEqApply == this) {
                        dynamicsEngine.pendingEqApply = null;
                    }
                } catch (Exception e) {
                    // Exceptions are logged and swallowed so that a failed write does not
                    // propagate out of run.
                    Log.e(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}), e);
                    if (dynamicsEngine.pendingEqApply == this) {
                        dynamicsEngine.pendingEqApply = null;
                    }
                }
            } catch (Throwable th) {
                // Errors and other non-Exception throwables still clear the pending slot before
                // being rethrown.
                if (dynamicsEngine.pendingEqApply == this) {
                    dynamicsEngine.pendingEqApply = null;
                }
                throw th;
            }
        }
    }
}
