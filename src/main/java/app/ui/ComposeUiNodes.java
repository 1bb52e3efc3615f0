package app.ui;

/** The companion of layout nodes, see {@link ComposeNodeApplier}. */
public final class ComposeUiNodes {
    public static final ComposeNodeApplier COMPANION = ComposeNodeApplier.INSTANCE;

    private ComposeUiNodes() {
    }
}
