package app.ui;

/** What a value converter converts for. */
public interface ConverterOwner {
}
