package app.ui;

/** One change an input method asks of the text being edited (Compose's {@code EditCommand}), as an {@link Entry2} the edit processor runs. */
public interface EditCommand extends Entry2 {
    void apply(EditingBuffer buffer);

    @Override
    default void execute(EditBuffer buffer) {
        apply((EditingBuffer) buffer);
    }
}
