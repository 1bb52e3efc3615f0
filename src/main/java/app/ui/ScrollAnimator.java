package app.ui;

/** What a scroll animation asks to bring a rectangle into view (a bring-into-view requester). */
public interface ScrollAnimator {
    /** Brings {@code rect} (in the requester's coordinates) into view, suspending until it is ({@code bringIntoView}). */
    Object animateTo(LayoutRect rect, kotlin.coroutines.Continuation continuation);
}
