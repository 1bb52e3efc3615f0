package app.ui;

/** The companion of layout nodes under another name, see {@link ComposeNodeApplier}. */
public final class NodeFactory {
    public static final ComposeNodeApplier Companion = ComposeNodeApplier.INSTANCE;
    public static final ComposeNodeApplier COMPANION = ComposeNodeApplier.INSTANCE;
    public static final ComposeNodeApplier FACTORY = ComposeNodeApplier.INSTANCE;

    private NodeFactory() {
    }

    public static DefaultLocal nodeConstructor() {
        return ComposeNodeApplier.constructor;
    }

    public static ApplierBlock setModifier() {
        return ComposeNodeApplier.setModifier;
    }
}
