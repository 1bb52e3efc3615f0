/*
 * Reports HapticGenerator control changes for one audio session to the debug log. The four fields
 * are captured at construction. Each callback checks, under the monitor of lock, that the session
 * still has haptics active and still holds this exact generator. A callback for a generator the
 * session no longer holds therefore logs nothing.
 */
package app.ui;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.HapticGenerator;

public final class HapticControlListener implements AudioEffect.OnControlStatusChangeListener {
    public final HapticSessionManager lock;
    public final HapticSessionManager session;
    public final HapticGenerator generator;
    public final int sessionId;

    public HapticControlListener(HapticSessionManager lock, HapticSessionManager session, HapticGenerator generator, int sessionId) {
        this.lock = lock;
        this.session = session;
        this.generator = generator;
        this.sessionId = sessionId;
    }

    @Override
    public final void onControlStatusChange(AudioEffect control, boolean hasControl) {
        HapticSessionManager lock = this.lock;
        HapticSessionManager session = this.session;
        HapticGenerator generator = this.generator;
        int sessionId = this.sessionId;
        synchronized (lock) {
            if (session.isHapticActive() && session.sessionHapticGenerator == generator) {
                StateHolder5 logger = AppLogger.logEntries;
                AppLogger.logDebug(HapticSessionManager.TAG, "HapticGenerator 控制权变动: granted=" + hasControl + " (Session: " + sessionId + ")");
            }
        }
    }
}
