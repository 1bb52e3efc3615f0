package app.ui;

import android.media.AudioManager;

import com.zaldenex.app.service.BgSyncService;

/** A change of the audio mode (ringtone, call, communication) re-checks whether the engine must pause. */
public final class AudioModeListener implements AudioManager.OnModeChangedListener {
    public final BgSyncService service;

    public AudioModeListener(BgSyncService service) {
        this.service = service;
    }

    @Override
    public final void onModeChanged(int mode) {
        service.checkInterruption(null);
    }
}
