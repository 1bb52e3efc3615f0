package app.ui;

/** Base of the per-field autofill bookkeeping (Compose's {@code AutofillManager}). */
public abstract class AutofillManager2 {
}
