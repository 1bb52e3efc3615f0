package app.ui;

/** Gives a duration (a long). */
public interface LongValueProvider {
    long getDuration();
}
