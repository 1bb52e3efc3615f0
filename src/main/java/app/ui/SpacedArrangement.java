package app.ui;

/** A spaced arrangement as the compact layout files hold it (a {@link CornerSpec}). */
public interface SpacedArrangement extends CombinedSource {
}
