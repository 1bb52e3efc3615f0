package app.ui;

/** The companion of layout nodes, see {@link ComposeNodeApplier}. */
public final class ComposeNodeCompanion {
    public static final ComposeNodeApplier INSTANCE = ComposeNodeApplier.INSTANCE;

    private ComposeNodeCompanion() {
    }
}
