package app.ui;

/** The colours of a scheme that text is drawn in. */
public interface SchemeColors {
    /** The colour of primary text (packed). */
    long primaryText();
}
