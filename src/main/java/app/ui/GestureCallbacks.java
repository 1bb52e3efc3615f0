package app.ui;

/**
 * The observer a text's drag and selection gestures report to (Compose's {@code TextDragObserver}),
 * given to the selection gestures of {@link PointerInputAdapter} (kinds 0 and 1, which nothing in the
 * app builds).
 */
public interface GestureCallbacks {
}
