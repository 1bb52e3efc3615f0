package app.ui;

/**
 * Where a pointer-input block waits for events (Compose's {@code AwaitPointerEventScope}).
 */
public interface PointerScope {
    /** Suspends until the next pointer event reaches the node in {@code pass}. */
    Object awaitEvent(EventPass pass, Object continuation);
}
