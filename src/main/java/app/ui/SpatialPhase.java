package app.ui;

/** State of the spatial (ADSP) path that takes over from the local engine. */
public enum SpatialPhase {
    IDLE,
    SWITCHING,
    ACTIVE
}
