package app.ui;

/** One change an input method asks of the text being edited (Compose's {@code EditCommand}), as an {@link TextEditCommand} the edit processor runs. */
public interface EditCommand extends TextEditCommand {
    void apply(EditingBuffer buffer);

    @Override
    default void execute(EditBuffer buffer) {
        apply((EditingBuffer) buffer);
    }
}
