package app.ui;

/** A tuning skill read from an imported file: an {@link Endpoint}, as the file reader casts it. */
public interface ParsedPreset {
}
