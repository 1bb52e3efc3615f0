package app.ui;

public abstract class SharedDefaults {
    public static final ContentSlot DEFAULT;

    static {
        ComposeLambda2 composeLambda2 = ComposeLambda2.ColumnLayoutSlot;
        DEFAULT = new ContentSlot(1858604598, composeLambda2, false);
    }
}
