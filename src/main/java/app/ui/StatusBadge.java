package app.ui;

/** The small badge beside a setting: the accent colour when supported, muted otherwise. */
public final class StatusBadge {
    private StatusBadge() {
    }

    public static void render(int changed, int defaults, Composer composer, boolean supported) {
        long color = supported ? ThemeColors.positive(composer) : ThemeColors.getOnSurfaceDisabled(composer);
        Cards.surface(NoOpModifier.INSTANCE, null, Color3.withAlpha(0.15f, color), color, 0.0f, 0.0f, null, null, false, null,
                Composables.composableLambda(-1447205327, new StatusBadgeContent(0, supported, false), composer), composer, 0, 0, 0);
    }
}
