/*
 * Reacts when an audio effect reports that control over it was gained or lost, dispatching on kind
 * to one of two owners. For kind 0 the owner is a DynamicsEngine and the effect is its
 * DynamicsProcessing. For any other kind the owner is a ReverbController, whose handler receives a
 * DispatchTask2 carrying the effect.
 */
package app.ui;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.util.Log;

public final class AudioControlListener implements AudioEffect.OnControlStatusChangeListener {
    public final int kind;
    public final Object owner;
    public final AudioEffect effect;

    public AudioControlListener(final Object owner, final AudioEffect effect, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.effect = effect;
    }

    @Override
    public final void onControlStatusChange(final AudioEffect audioEffect, final boolean b) {
        switch (this.kind) {
            case 0: {
                final DynamicsEngine dynamicsEngine = (DynamicsEngine) this.owner;
                final DynamicsProcessing dynamicsProcessing = (DynamicsProcessing) this.effect;
                synchronized (dynamicsEngine) {
                    // Locking the engine and comparing against its current processing instance
                    // ignores callbacks from an effect it has since replaced. Only lost control (b
                    // false) while the engine runs and is not suspended re-applies the last gains.
                    if (dynamicsEngine.processing == dynamicsProcessing) {
                        if (!b) {
                            if (dynamicsEngine.engineRunning) {
                                if (!dynamicsEngine.suspended) {
                                    Log.w(DynamicsEngine.TAG, StringDecoders.decode(new byte[]{}, new byte[]{}));
                                    dynamicsEngine.retryWithLastGains();
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                if (!b) {
                    final AudioEffect audioEffect2 = this.effect;
                    final ReverbController reverbController = (ReverbController) this.owner;
                    // The reaction is posted to the controller's handler rather than run on the
                    // callback thread, and only when control is lost.
                    reverbController.handler.post(new DispatchTask2(reverbController, 1, audioEffect2));
                }
            }
        }
    }
}
