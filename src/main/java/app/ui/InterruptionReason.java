package app.ui;

/** Why the engine was paused: an alarm, a phone call or a voice (VoIP) call. */
public enum InterruptionReason implements SyncAction {
    ALARM,
    PHONE_CALL,
    VOICE_CALL
}
