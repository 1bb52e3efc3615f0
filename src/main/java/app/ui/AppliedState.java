package app.ui;

/** What a selection component applies to its node (a pointer icon); {@code null} applies the default. */
public interface AppliedState {
}
