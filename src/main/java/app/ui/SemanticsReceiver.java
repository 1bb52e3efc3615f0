package app.ui;

/** The receiver a semantics block sets properties on. */
public interface SemanticsReceiver {
    /** Sets the semantics property {@code key} to {@code value}. */
    void set(SemanticsKey key, Object value);
}
