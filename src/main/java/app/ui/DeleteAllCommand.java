/*
 * Text-edit command that empties a buffer by replacing its whole range with an empty string; every
 * instance is equal to every other and shares one hash.
 */
package app.ui;

public final class DeleteAllCommand implements TextEditCommand {
    @Override
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ReflectionFactoryHolder.createKClass(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final void execute(EditBuffer buffer) {
        buffer.replace(0, buffer.gapBuffer.length(), "");
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
