package app.ui;

/** What a value source reads out. */
public interface SourceValue {
}
