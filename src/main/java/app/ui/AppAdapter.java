package app.ui;

/**
 * The header of the device page: the device the settings belong to, how many keyframes it has,
 * whether the engine is running for it, and the preset in use.
 */
public final class AppAdapter {
    private AppAdapter() {
    }

    public static void content(LanguageCode language, ValueProvider3 onAction, String deviceLabel, int count, boolean active, String presetName,
                               ChainedElement modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1967470470);
        long onSurface = ColorSchemeKt.getOnSurface(composer);
        long muted = ColorSchemeKt.getOutline(composer);
        long statusColor = active ? ColorSchemeKt.getPrimary(composer) : muted;
        // one line under another (the page holds it in a box, which would stack them on one another)
        AudioAttributesFactory.column(NoOpModifier.INSTANCE, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            ComposeFunctions.Text(deviceLabel, modifier, onSurface, TextUnit.sp(16), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 1, 1, null,
                    inner, 0, 0, 122832);
            if (presetName != null && !presetName.isEmpty()) {
                ComposeFunctions.Text(presetName, null, muted, TextUnit.sp(12), null, null, 0L, null, 0L, 0, false, 1, 1, null, inner, 0, 0, 122866);
            }
            ComposeFunctions.Text(String.valueOf(count), null, statusColor, TextUnit.sp(12), null, null, 0L, null, 0L, 0, false,
                    1, 1, null, inner, 0, 0, 122866);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
