package app.ui;

/** Something a scroll animation moves. */
public interface ScrollAnimator {
    /** Scrolls by {@code delta} pixels; returns the part consumed. */
    float scrollBy(float delta);
}
