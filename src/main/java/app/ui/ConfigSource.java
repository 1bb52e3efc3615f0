package app.ui;

/** Where a {@link ConfigBase} takes its values from. */
public interface ConfigSource {
}
