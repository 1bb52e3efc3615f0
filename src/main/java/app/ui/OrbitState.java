package app.ui;

/** What the post-EQ stage is doing, as the engine reports it. */
public enum OrbitState {
    STOPPED,
    SUSPENDED,
    PLAYBACK_OFF,
    ORBIT_OFF,
    MONO,
    FAST_ATTACK,
    ACTIVE,
    ERROR
}
