package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.session.MediaSessionManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.CallNotificationListenerService;

import java.util.List;

/**
 * Drives the vivo vendor audio effects ({@link DisplayOptions}) through the audio HAL's parameters.
 * While they are on, the system's own changes (settings, new media sessions, a periodic check) are
 * watched and the requested values are written again when the system overrode them.
 */
public final class VivoAudioController implements AutoCloseable {
    public static final String TAG = "VivoAudioController";
    public static final String LOG_TAG = TAG;
    public final BgSyncService context;
    public final AudioManager audioManager;
    public final Handler handler;
    public final ContentChangeObserver settingsObserver;
    public final SessionChangeListener sessionListener;
    public DisplayOptions requestedConfig;
    public DisplayOptions appliedConfig;
    public volatile boolean applyingSettings;
    public boolean started;
    public boolean closed;
    public JobHandle pollJob;

    public VivoAudioController(BgSyncService context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.handler = new Handler(Looper.getMainLooper());
        this.settingsObserver = new ContentChangeObserver(this, handler, 1);
        this.sessionListener = new SessionChangeListener(this);
    }

    /** Takes new settings; {@code force} writes them even when they equal the applied ones. */
    public final synchronized void updateConfig(DisplayOptions config, boolean force) {
        if (closed) {
            return;
        }
        requestedConfig = config;
        if (!VivoSupport.isSupported()) {
            return;
        }
        if (config.enabled) {
            start();
            if (force || !config.equals(appliedConfig)) {
                applyConfig(config);
            }
            if (!force) {
                CoroutineBuilders.launch(context.scope, null, new DismissAfterDelay(this, null), 3);
            }
        } else if (started) {
            applyConfig(config);
            stop();
        }
    }

    /** Writes every setting to the HAL. */
    public final synchronized void applyConfig(DisplayOptions config) {
        applyingSettings = true;
        try {
            StringBuilder parameters = new StringBuilder();
            append(parameters, 0, config.enabled ? 1 : 0);
            append(parameters, 1, config.visible ? 1 : 0);
            append(parameters, 2, config.depth);
            append(parameters, 3, config.active ? 1 : 0);
            append(parameters, 4, config.locked ? 1 : 0);
            append(parameters, 5, config.collapsed ? 1 : 0);
            append(parameters, 6, config.pinned ? 1 : 0);
            append(parameters, 7, config.focused ? 1 : 0);
            append(parameters, 8, config.minWidth);
            append(parameters, 9, config.maxWidth);
            append(parameters, 10, config.rows);
            append(parameters, 11, config.columns);
            append(parameters, 12, config.spacing);
            audioManager.setParameters(parameters.toString());
            appliedConfig = config;
        } catch (Exception e) {
            AppLogger.logWarning(TAG, "vivo effect write failed: " + e.getMessage());
        } finally {
            applyingSettings = false;
        }
    }

    private static void append(StringBuilder parameters, int index, int value) {
        parameters.append(parameterKey(index)).append('=').append(value).append(';');
    }

    /** HAL parameter names of the vivo effect, in the order of {@link DisplayOptions}'s fields. */
    private static String parameterKey(int index) {
        return StringDecoders.decode(new byte[]{}, new byte[]{}) + index;
    }

    /** Reads the master switch back and writes the requested settings again when the system changed it. */
    public final synchronized void reapplyIfOverridden(String reason) {
        DisplayOptions requested = requestedConfig;
        if (closed || requested == null || !requested.enabled || applyingSettings) {
            return;
        }
        String current = audioManager.getParameters(parameterKey(0));
        String expected = parameterKey(0) + "=1";
        if (current != null && !current.isEmpty() && !current.contains(expected)) {
            AppLogger.logDebug(TAG, "vivo effect overridden (" + reason + "), writing it again");
            applyConfig(requested);
        }
    }

    public final void handleActiveSessions(List sessions) {
        ActiveSessions.sessions = sessions != null ? sessions : java.util.Collections.emptyList();
        reapplyIfOverridden("media sessions");
    }

    private void start() {
        if (started) {
            return;
        }
        started = true;
        try {
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, "Cannot watch system settings: " + e.getMessage());
        }
        try {
            MediaSessionManager sessions = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
            sessions.addOnActiveSessionsChangedListener(sessionListener,
                    new ComponentName(context, CallNotificationListenerService.class), handler);
        } catch (Exception e) {
            AppLogger.logDebug(TAG, "Media sessions not watched: " + e.getMessage());
        }
        pollJob = CoroutineBuilders.launch(context.scope, null, new PollingCoroutine(this, null), 3);
    }

    private void stop() {
        if (!started) {
            return;
        }
        started = false;
        context.getContentResolver().unregisterContentObserver(settingsObserver);
        try {
            MediaSessionManager sessions = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
            sessions.removeOnActiveSessionsChangedListener(sessionListener);
        } catch (Exception e) {
            AppLogger.logDebug(TAG, "Media sessions listener not removed: " + e.getMessage());
        }
        JobHandle job = pollJob;
        if (job != null) {
            job.cancel(null);
        }
        pollJob = null;
    }

    @Override
    public final synchronized void close() {
        if (closed) {
            return;
        }
        stop();
        closed = true;
    }
}
