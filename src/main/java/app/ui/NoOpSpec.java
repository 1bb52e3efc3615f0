package app.ui;

/** Focus gained; removed again by a {@code RemoveEvent} naming it. */
public final class NoOpSpec implements InteractionEvent {
}
