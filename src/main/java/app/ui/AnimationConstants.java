package app.ui;

/** The spring a transition's animations use by default. */
public final class AnimationConstants {
    public static final ScaledKeyedSpec DEFAULT_SPEC = new ScaledKeyedSpec(1.0f, 1500.0f, null);

    private AnimationConstants() {
    }
}
