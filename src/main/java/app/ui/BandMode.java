package app.ui;

/** How the response graph of the post-EQ shows its bands: off, idle (the engine stopped) or live. */
public enum BandMode {
    OFF,
    IDLE,
    ACTIVE
}
