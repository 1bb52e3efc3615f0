package app.ui;

/** The receiver a semantics block sets properties on. */
public interface SemanticsReceiver {
}
