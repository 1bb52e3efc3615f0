package app.ui;

/** A configuration local read for its defaults ({@link ConfigLocal}), under the list effect's name. */
public interface DefaultConfig {
}
