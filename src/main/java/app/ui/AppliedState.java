package app.ui;

/** What a selection component applies to its node (a pointer icon, {@link Defaults11}); {@code null} applies the default. */
public interface AppliedState extends Defaults11 {
}
