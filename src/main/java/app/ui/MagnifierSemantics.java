package app.ui;

/** The semantics key under which a magnifier node reports where its magnifier points. */
public final class MagnifierSemantics {
    public static final SemanticsKey INSTANCE = SemanticsKeyFactory.create("MagnifierPositionInRoot");

    private MagnifierSemantics() {
    }
}
