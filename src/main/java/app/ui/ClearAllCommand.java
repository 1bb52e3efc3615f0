package app.ui;

/** The edit command that clears a field's text (see {@link DeleteAllCommand}). */
public final class ClearAllCommand implements TextEditCommand {
    private final DeleteAllCommand delete = new DeleteAllCommand();

    @Override
    public void execute(EditBuffer buffer) {
        delete.execute(buffer);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClearAllCommand;
    }

    @Override
    public int hashCode() {
        return ClearAllCommand.class.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
