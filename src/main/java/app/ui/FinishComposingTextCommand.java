package app.ui;

/** Ends the composition, keeping its text (Compose's {@code FinishComposingTextCommand}). */
public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public void execute(EditBuffer buffer) {
        buffer.commitComposition();
    }
}
