package app.ui;

/** A surface's locals: the minimum size of a touch target, and the ripple configuration. */
public final class SurfaceLocals {
    public static final SlotFactory SLOT = new SlotFactory((ValueProvider4) () -> new Dp(48.0f));
    public static final LocalKey RIPPLE_KEY = ScopeKeys.RIPPLE_KEY;

    private SurfaceLocals() {
    }
}
