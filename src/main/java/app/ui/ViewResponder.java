package app.ui;

import kotlin.coroutines.Continuation;

/** Brings a child's rectangle into view, scrolling as needed. */
public interface ViewResponder {
    /** The rectangle the parent should bring into view for the child's {@code localRect}. */
    AudioSessionMetrics calculateRectForParent(AudioSessionMetrics localRect);

    /** Scrolls until the rectangle {@code localRect} gives is in view. */
    Object bringChildIntoView(ValueProvider4 localRect, Continuation continuation);
}
