package app.ui;

/**
 * An edit an input method asks of a text field (Compose's {@code EditCommand}). The commands name
 * their step differently; each implements one of the four, the others reach it. The buffers edited
 * are {@link Log2}s.
 */
public interface TextEditCommand {
    default void execute(EditBuffer buffer) {
        applyTo(buffer);
    }

    default void applyTo(EditBuffer buffer) {
        apply((Log2) buffer);
    }

    default void apply(Log2 buffer) {
        onEvent(buffer);
    }

    default void onEvent(Log2 buffer) {
        execute(buffer);
    }
}
