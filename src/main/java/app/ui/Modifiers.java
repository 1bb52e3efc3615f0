package app.ui;

/** The empty modifier that chains start from. */
public final class Modifiers {
    public static final ChainedElement EMPTY = NoOpModifier.INSTANCE;

    private Modifiers() {
    }
}
