package app.ui;

/** A dimming layer in a shape: the content colour at {@code amount} of its alpha behind the modifier's content. */
public final class DensityModifier {
    private DensityModifier() {
    }

    public static void create(float amount, RoundedShape shape, NoOpModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1530241733);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(amount) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(shape) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) != 0x92 || !composer.getSkipping()) {
            long color = Color3.withAlpha(amount, ThemeColors.onSurfaceColor(composer));
            BoxFactory.box(androidx.compose.foundation.o.O(modifier, color, shape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PostTask(amount, shape, modifier, changed);
        }
    }
}
