package app.ui;

/** Something a scroll animation moves. */
public interface ScrollAnimator {
    /** Scrolls by {@code delta} pixels; returns the part consumed. */
    float scrollBy(float delta);

    /** Brings {@code rect} (in the requester's coordinates) into view, suspending until it is ({@code bringIntoView}). */
    Object animateTo(LayoutRect rect, kotlin.coroutines.Continuation continuation);
}
