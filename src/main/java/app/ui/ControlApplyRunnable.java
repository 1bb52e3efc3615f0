/*
 * Applies a queued input-gain value to the engine's effect, but only if this task is still the
 * engine's pending one, its write target is current, the engine isn't suspended and the effect
 * still has control. All checks and the write run while holding the engine's monitor.
 */
package app.ui;

import android.util.Log;

public final class ControlApplyRunnable implements Runnable {
    public final float gain;
    public final DynamicsEngine owner;
    public final WriteTarget request;

    public ControlApplyRunnable(DynamicsEngine owner, WriteTarget request, float gain) {
        this.owner = owner;
        this.request = request;
        this.gain = gain;
    }

    @Override
    public final void run() {
        DynamicsEngine owner = this.owner;
        WriteTarget request = this.request;
        float gain = this.gain;
        synchronized (owner) {
            try {
                // Once a newer task has replaced this one in pendingGainTask, this run does
                // nothing, so only the latest queued gain is applied.
                if (owner.pendingGainTask == this && owner.isCurrent(request) && !owner.suspended && request.effect.hasControl()) {
                    owner.applyInputGain(request.effect, gain);
                }
            } catch (Exception e) {
                Log.e(StringDecoders.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}), e);
            } finally {
                // Clear the slot only if no newer task has replaced this one
                if (owner.pendingGainTask == this) {
                    owner.pendingGainTask = null;
                }
            }
        }
    }
}
