package app.ui;

/** How finely a slider steps. */
public enum ValueMode {
    COARSE,
    PRECISE
}
