package app;

import app.ui.StateHolder5;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/** Watches whether some app plays audio (the system's playback configurations) while the screen is open. */
public final class PlaybackMonitor {
    public final AudioManager audioManager;
    /** Whether audio plays now. */
    public final StateHolder5 playing = new StateHolder5(Boolean.FALSE);
    private final AudioManager.AudioPlaybackCallback callback = new AudioManager.AudioPlaybackCallback() {
        @Override
        public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
            playing.setValue(!configs.isEmpty());
        }
    };
    private boolean registered;

    public PlaybackMonitor(Application application) {
        this.audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.registerAudioPlaybackCallback(callback, new Handler(Looper.getMainLooper()));
            registered = true;
            playing.setValue(!audioManager.getActivePlaybackConfigurations().isEmpty());
        }
    }

    public final synchronized void stop() {
        if (registered) {
            registered = false;
            audioManager.unregisterAudioPlaybackCallback(callback);
        }
    }

    public final void release() {
        stop();
    }
}
