package app.ui;

/** How the spectrum's frequency axis is laid out: by the equalizer's bands, or on a log scale. */
public enum Scale {
    BAND,
    LOG
}
