package app.ui;

public final class RemoveCurrentGroup extends BufferOp {
    public static final RemoveCurrentGroup INSTANCE = new RemoveCurrentGroup(0, 0, 3);

    public RemoveCurrentGroup(int intCount, int objectCount, int mask) {
        super(intCount, objectCount, mask);
    }

    @Override
    public final void execute(ArgList nodeParent, NodeApplier placeable, Builder measureScope, RememberEventDispatcher constraints) {
        CurrentGroupRemover.remove(measureScope, constraints);
    }
}
