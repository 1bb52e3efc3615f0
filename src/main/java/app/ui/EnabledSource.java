package app.ui;

/** Says whether something is enabled. */
public interface EnabledSource {
    boolean isEnabled();
}
