package app.ui;

/** The platform autofill manager an {@link AutofillField} reports to (nothing calls through it yet). */
public interface AutofillCallbacks {
}
