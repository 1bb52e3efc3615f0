package app.ui;

/** Edits made together and then applied at once ({@link #apply()}). */
public abstract class EditScope {
    /** Applies the edits made in this scope. */
    public abstract void apply();
}
