package app.ui;

public final class EasterEggBackground extends BufferOp {
    public static final EasterEggBackground INSTANCE = new EasterEggBackground(0, 0, 3);

    public EasterEggBackground(int intCount, int objectCount, int mask) {
        super(intCount, objectCount, mask);
    }

    @Override
    public final void execute(ArgList nodeParent, NodeApplier placeable, Builder measureScope, RememberEventDispatcher constraints) {
        CurrentGroupRemover.drawBackground(measureScope, constraints);
    }
}
