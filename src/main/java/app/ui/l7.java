package app.ui;

/** A spaced arrangement as the compact layout files hold it (a {@link CornerSpec}). */
public interface l7 extends CombinedSource {
}
