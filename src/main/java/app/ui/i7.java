package app.ui;

/** A horizontal arrangement as the compact layout files hold it (an {@link AlignmentModifier}). */
public interface i7 extends CombinedSource {
}
