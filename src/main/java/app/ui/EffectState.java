package app.ui;

/** The AudioX settings a controller was last asked for ({@link AudioXController#state}), with their on/off flag. */
public final class EffectState {
    public final boolean enabled;
    public final ScrollFlags config;

    public EffectState(ScrollFlags config) {
        this.enabled = config.enabled;
        this.config = config;
    }
}
