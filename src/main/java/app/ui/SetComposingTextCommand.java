package app.ui;

/**
 * Puts {@link #text} in place of the composition, or of the selection when nothing is composed, and
 * makes it the composition (Compose's {@code SetComposingTextCommand}); the cursor goes
 * {@link #newCursorPosition} from it as a commit's does ({@link IntEntry}).
 */
public final class SetComposingTextCommand implements TextEditCommand {
    public final String text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void execute(EditBuffer buffer) {
        int start = buffer.hasComposition() ? buffer.composeStart : buffer.selectionStart;
        new IntEntry(this.newCursorPosition, this.text).execute(buffer);
        if (!this.text.isEmpty()) {
            buffer.setComposition(start, start + this.text.length());
        }
    }
}
