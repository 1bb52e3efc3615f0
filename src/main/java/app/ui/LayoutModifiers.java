package app.ui;

/** The modifier a layout takes when none is given: the empty one. */
public final class LayoutModifiers {
    public static final ChainedElement WRAP_CONTENT = NoOpModifier.INSTANCE;

    private LayoutModifiers() {
    }
}
