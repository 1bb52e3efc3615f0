package app.ui;

/** The content a picker row or a screen hands on: what it does with the item it is given. */
public interface SlotContent extends TripleFunction {
    /** Shows the content with the modifier it is given (a composable {@code (Modifier) -> Unit}). */
    default void render(ChainedElement modifier, Composer composer, int changed) {
        invoke(modifier, composer, changed);
    }
}
