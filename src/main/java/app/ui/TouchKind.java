package app.ui;

/** A pointer started hovering over a component (Compose's {@code HoverInteraction.Enter}). */
public final class TouchKind implements InteractionEvent {
}
