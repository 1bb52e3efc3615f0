package app.ui;

/** A horizontal arrangement as the option picker holds it (an {@link AlignmentModifier}). */
public interface SpaceBetween extends CombinedSource {
}
