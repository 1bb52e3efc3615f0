package app.ui;

public final class StartAlignedDrawer extends BufferOp {
    public static final StartAlignedDrawer DEFAULT = new StartAlignedDrawer(0, 1, 1);

    @Override
    public final void execute(ArgList s, NodeApplier node, Builder children, RememberEventDispatcher outerCoordinator) {
        children.advance(s.getInt(0));
    }

    public StartAlignedDrawer(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
