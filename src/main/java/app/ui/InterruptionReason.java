package app.ui;

/** Why the engine was paused: an alarm, a phone call or a voice (VoIP) call. */
public enum InterruptionReason {
    ALARM,
    PHONE_CALL,
    VOICE_CALL
}
