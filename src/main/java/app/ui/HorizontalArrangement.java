package app.ui;

/** A horizontal arrangement as the compact layout files hold it (an {@link AlignmentModifier}). */
public interface HorizontalArrangement extends CombinedSource {
}
