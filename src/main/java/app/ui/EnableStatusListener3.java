/*
 * Listens for an audio effect being switched on or off, and switches it back on while the
 * controller's current state still asks for it to be enabled. With kind 0 it logs the change. If
 * the effect was disabled while the state is enabled and autoRecover is set, it re-enables the
 * effect and reapplies the current state through apply with true. Any other kind re-enables the
 * effect without checking autoRecover and without reapplying. Errors from setEnabled go to
 * ComposeSupport.failure instead of being thrown.
 */
package app.ui;

import android.media.audiofx.AudioEffect;

public final class EnableStatusListener3 implements AudioEffect.OnEnableStatusChangeListener {
    public final int kind;
    public final AudioXController controller;
    public final AudioEffect effect;

    public EnableStatusListener3(AudioXController audioXController, AudioEffect audioEffect, int i) {
        this.kind = i;
        this.controller = audioXController;
        this.effect = audioEffect;
    }

    @Override
    public final void onEnableStatusChange(AudioEffect audioEffect, boolean z) {
        switch (this.kind) {
            case 0: {
                AudioXController audioXController = this.controller;
                AudioEffect target = this.effect;
                StateHolder5 stateHolder5 = AppLogger.DEFAULT;
                String tag = AudioXController.TAG;
                // Logs the new enabled state at debug level.
                AppLogger.debug(tag, "ColorOS AudioX \u8fd0\u884c\u72b6\u6001\u53d8\u52a8: enabled=" + z);
                if (!z) {
                    ScrollFlags scrollFlags = audioXController.currentState;
                    // The system switched the effect off; turn it back on and reapply the state
                    if (scrollFlags != null && scrollFlags.enabled && audioXController.autoRecover) {
                        AppLogger.warn(tag, StringDecoders.decode(new byte[]{},
                                new byte[]{}));
                        try {
                            // AudioEffect.setEnabled can throw, for example on an effect that has
                            // been released; the catch keeps the listener from failing.
                            target.setEnabled(true);
                        } catch (Throwable th) {
                            ComposeSupport.failure(th);
                        }
                        // Reads the state again rather than reusing scrollFlags, so the newest
                        // state is applied.
                        ScrollFlags latest = audioXController.currentState;
                        if (latest != null) {
                            audioXController.apply(latest, true);
                        }
                    }
                }
                return;
            }
            default: {
                AudioEffect target = this.effect;
                StateHolder5 stateHolder5 = AppLogger.DEFAULT;
                String message = "Oplus Spatializer \u8fd0\u884c\u72b6\u6001\u53d8\u52a8: enabled=" + z;
                AppLogger.debug(AudioXController.TAG, message);
                if (!z) {
                    ScrollFlags scrollFlags = this.controller.currentState;
                    // Unlike kind 0, autoRecover is not checked and the controller state is not
                    // reapplied.
                    if (scrollFlags != null && scrollFlags.enabled) {
                        try {
                            target.setEnabled(true);
                        } catch (Throwable th) {
                            ComposeSupport.failure(th);
                        }
                    }
                }
                return;
            }
        }
    }
}
