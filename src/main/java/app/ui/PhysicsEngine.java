package app.ui;

/**
 * The composition local of the band pager's motion settings, as BandGainEffect's page transform
 * reads it (staticCompositionLocalOf with no default: a screen that reads it must provide it).
 */
public final class PhysicsEngine {
    public static final StaticCompositionLocal defaultConfig = new SlotFactory(() -> {
        throw new IllegalStateException("PhysicsEngine.defaultConfig not provided");
    });

    private PhysicsEngine() {
    }
}
