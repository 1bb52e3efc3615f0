/*
 * An audio playback callback whose kind selects the receiver it serves. A nonzero kind forwards
 * the config list to a HapticSessionManager, under that manager's lock, while the callback is
 * registered and not released. Kind 0 treats the owner as a BgSyncService: it checks for
 * interruption and sets the engine's fast attack from whether music is active. When music starts,
 * it also cancels any running dspJob and launches a delayed sync check.
 */
package app.ui;

import android.media.AudioManager;

import com.zaldenex.app.service.BgSyncService;

import java.util.List;

public final class PlaybackConfigListener
extends AudioManager.AudioPlaybackCallback {
    public final int kind;
    public final Object this$0;

    public PlaybackConfigListener(int n, Object object) {
        this.kind = n;
        this.this$0 = object;
    }

    @Override
    public final void onPlaybackConfigChanged(List list) {
        int n = this.kind;
        if (n != 0) {
            HapticSessionManager hapticSessionManager = (HapticSessionManager)this.this$0;
            synchronized (hapticSessionManager) {
                if (hapticSessionManager.callbackRegistered && !hapticSessionManager.released) {
                    // A null list is replaced with the empty list, so the manager never receives
                    // null.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    hapticSessionManager.onPlaybackConfigsChanged(list);
                }
                return;
            }
        }
        super.onPlaybackConfigChanged(list);
        DefaultValues helper = BgSyncService.helper;
        BgSyncService service = (BgSyncService)this.this$0;
        service.checkInterruption(list);
        AudioManager audioManager = service.audioManager;
        if (audioManager != null) {
            boolean bl = audioManager.isMusicActive();
            service.engine.setFastAttack(bl);
            // pendingReset stops the reset from being scheduled again while music stays active. It
            // clears once music stops, so the next start schedules a new check.
            if (bl && !service.pendingReset) {
                service.pendingReset = true;
                StateHolder5 stateHolder5 = AppLogger.logEntries;
                AppLogger.logDebug(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                JobHandle dspJob = service.dspJob;
                // The previous job is cancelled before the new one replaces it in dspJob.
                if (dspJob != null) {
                    dspJob.cancel(null);
                }
                DelayedSyncCheck delayedSyncCheck = new DelayedSyncCheck(service, null);
                service.dspJob = CoroutineBuilders.launch(service.scope, null, delayedSyncCheck, 3);
            } else {
                if (bl) return;
                service.pendingReset = false;
            }
            return;
        }
        Preconditions.throwUninitialized(StringDecoders.decode(new byte[]{}, new byte[]{}));
        throw null;
    }
}
