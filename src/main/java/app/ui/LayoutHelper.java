package app.ui;

/** Runs a text field's keyboard actions (Compose's KeyboardActionRunner) with the field's keyboard controller. */
public final class LayoutHelper {
    public final Tagged keyboardController;

    public LayoutHelper(Tagged keyboardController) {
        this.keyboardController = keyboardController;
    }
}
