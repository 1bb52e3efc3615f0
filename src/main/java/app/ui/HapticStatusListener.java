/*
 * Forwards enable-status changes of one HapticGenerator into the manager's hapticEnabledFlow. A
 * change is forwarded only while haptics are active and the manager's sessionHapticGenerator is
 * this same generator, so callbacks from any other generator are dropped.
 */
package app.ui;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.HapticGenerator;

public final class HapticStatusListener implements AudioEffect.OnEnableStatusChangeListener {
    public final HapticSessionManager session;

    public final HapticSessionManager lock;
    public final HapticGenerator generator;

    // 触发变化的音频 session id
    public final int sessionId;

    public HapticStatusListener(HapticSessionManager session, HapticSessionManager lock, HapticGenerator generator, int sessionId) {
        this.session = session;
        this.lock = lock;
        this.generator = generator;
        this.sessionId = sessionId;
    }

    /**
     * 内部监听器的回调。
     * 当 AudioEffect 的开启状态改变时触发。
     *
     * @param effect  effect 实例
     * @param enabled 最新的开启状态
     */
    @Override
    public void onEnableStatusChange(AudioEffect effect, boolean enabled) {
            // The check and the state update run under the session monitor, so they happen as one
            // step relative to other code synchronized on that object.
            synchronized(session) {
                if (lock.isHapticActive() && lock.sessionHapticGenerator == generator) {
                    AppLogger.logDebug(HapticSessionManager.TAG, "HapticGenerator 状态变动: enabled=" + enabled + " (Session: " + sessionId + ")");
                    lock.hapticEnabledFlow.updateState(null, enabled);
                }
            }
        }
}
