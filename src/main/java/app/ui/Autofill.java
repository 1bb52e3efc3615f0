package app.ui;

/** The autofill service of a host view (Compose's {@code Autofill}); a marker here. */
public interface Autofill {
}
