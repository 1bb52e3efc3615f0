/*
 * Buffer operation that takes no int or object arguments. When executed, it removes the writer's
 * current group and reports the removal to the remember manager. INSTANCE is the shared instance.
 */
package app.ui;

public final class RemoveCurrentGroup extends BufferOp {
    public static final RemoveCurrentGroup INSTANCE = new RemoveCurrentGroup(0, 0, 3);

    public RemoveCurrentGroup(int intCount, int objectCount, int opCode) {
        super(intCount, objectCount, opCode);
    }

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder writer, RememberEventDispatcher rememberManager) {
        CurrentGroupRemover.remove(writer, rememberManager);
    }
}
