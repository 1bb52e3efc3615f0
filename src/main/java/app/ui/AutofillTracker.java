package app.ui;

/** The autofill ids an {@link AutofillField} has shown to the platform (kept per field). */
public final class AutofillTracker {
    public AutofillTracker() {
    }
}
