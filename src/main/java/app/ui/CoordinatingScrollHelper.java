package app.ui;

/**
 * The selection manager of a text field, as its context menu drives it: the menu's items cut, copy,
 * paste and select all, and offer autofill when the field has one.
 */
public abstract class CoordinatingScrollHelper {
    /** What the menu's autofill item runs (null: the field offers no autofill). */
    public LambdaBase autofillAction;

    public abstract void cut();

    /** Copies the selection; {@code cancelSelection} collapses it afterwards. */
    public abstract void copy(boolean cancelSelection);

    public abstract void paste();

    public abstract void selectAll();
}
