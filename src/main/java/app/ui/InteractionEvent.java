package app.ui;

/** A press-related interaction, as ripples react to them. */
public interface InteractionEvent extends Event {
}
