package app.ui;

public final class SpacingStep extends BufferOp {
    public static final SpacingStep DEFAULT = new SpacingStep(1, 0, 2);

    public SpacingStep(int offsetX, int offsetY, int r) {
        super(offsetX, offsetY, r);
    }

    @Override
    public final void execute(ArgList loadable, NodeApplier root, Builder policy, RememberEventDispatcher obj) {
        int count = loadable.getInt(0);
        for (int i = 0; i < count; ++i) {
            root.clear2();
        }
    }
}
