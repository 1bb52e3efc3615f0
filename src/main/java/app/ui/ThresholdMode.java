package app.ui;

/** How the response-length threshold of an assistant request is chosen: from the model, or fixed. */
public enum ThresholdMode {
    AUTO,
    FIXED
}
