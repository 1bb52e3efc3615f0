package app.ui;

import kotlin.jvm.functions.Function1;

/** Runs a text field's keyboard actions (Compose's KeyboardActionRunner) with the field's keyboard controller. */
public final class LayoutHelper {
    public final Tagged keyboardController;
    /** The field's keyboard actions (its onDone), set as it composes. */
    public Holder keyboardActions;

    public LayoutHelper(Tagged keyboardController) {
        this.keyboardController = keyboardController;
    }

    /** The IME's action {@code imeAction} (Compose's ImeAction; 7 is Done): the field's action for it, if it has one. */
    public void runAction(int imeAction) {
        Function1 onDone = keyboardActions != null ? keyboardActions.value : null;
        if (imeAction == 7 && onDone != null) {
            onDone.invoke(this);
        }
    }
}
