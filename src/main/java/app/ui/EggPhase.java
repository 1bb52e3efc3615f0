package app.ui;

/** Where the easter egg overlay is: hidden, playing its reveal, or fully shown. */
public enum EggPhase {
    IDLE,
    SHOWING,
    REVEALED
}
