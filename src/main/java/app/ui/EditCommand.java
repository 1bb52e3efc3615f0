package app.ui;

/** One change an input method asks of the text being edited (Compose's {@code EditCommand}). */
public interface EditCommand {
    void apply(EditingBuffer buffer);
}
