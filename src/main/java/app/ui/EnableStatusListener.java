/*
 * Reacts to an AudioEffect being enabled or disabled, choosing what to do by kind. Kind 2 forwards
 * the callback to an EnableStatusListener2. Kind 0 watches a DynamicsProcessing effect: if it is
 * disabled while it is still the engine's current effect and the engine is running and not
 * suspended, it logs a warning and asks the engine to retry with its last gains. Any other kind
 * posts a DispatchTask2 to the reverb controller's handler whenever the effect is disabled.
 */
package app.ui;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.util.Log;

public final class EnableStatusListener implements AudioEffect.OnEnableStatusChangeListener {
    public final AudioEffect effect;
    public final Object target;
    public final int kind;

    /** Kind 2, the DAP session's listener: the first commit's body for it. */
    public EnableStatusListener2 dapListener;

    /**
     * Sets kind 2 through the general constructor, then builds the delegate. dapListener stays
     * null for every other kind and is only read in the kind 2 branch.
     */
    public EnableStatusListener(EffectManager owner, AudioEffectWrapper2 effect, long generation) {
        this(owner, effect.effect, 2);
        this.dapListener = new EnableStatusListener2(owner, effect, generation);
    }

    public EnableStatusListener(Object obj, AudioEffect audioEffect, int i) {
        kind = i;
        this.target = obj;
        this.effect = audioEffect;
    }

    @Override
    public final void onEnableStatusChange(AudioEffect audioEffect, boolean z) {
        switch (this.kind) {
            case 2:
                this.dapListener.onEnableStatusChange(audioEffect, z);
                break;
            case 0:
                DynamicsProcessing dynamicsProcessing = (DynamicsProcessing) this.effect;
                DynamicsEngine dynamicsEngine = (DynamicsEngine) this.target;
                // Locks the engine so the identity and flag checks and the retry happen together.
                // The identity check makes a callback from a replaced effect do nothing.
                synchronized (dynamicsEngine) {
                    if (dynamicsEngine.processing == dynamicsProcessing && !z && dynamicsEngine.engineRunning && !dynamicsEngine.suspended) {
                        Log.w(DynamicsEngine.TAG, StringDecoders.decode(new byte[]{},
                                new byte[]{}));
                        dynamicsEngine.retryWithLastGains();
                    }
                }
                break;
            default:
                if (!z) {
                    AudioEffect audioEffect2 = this.effect;
                    ReverbController reverbController = (ReverbController) this.target;
                    // The work is posted to the controller's handler instead of running on the
                    // thread that delivered the callback.
                    reverbController.handler.post(new DispatchTask2(reverbController, 1, audioEffect2));
                }
                break;
        }
    }
}
