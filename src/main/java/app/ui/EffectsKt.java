package app.ui;

/** Compose's effect and local-provider entry points under the name the chart layout calls them by. */
public final class EffectsKt {
    private EffectsKt() {
    }

    /** CompositionLocalProvider(value) { content() }. */
    public static void provideContent(ProvidedValue value, ContentSlot content, Composer composer, int changed) {
        UiHelpers.provideContent(value, content, composer, changed);
    }

    /** LaunchedEffect(*keys) { block() }: the block runs again when any key changes. */
    public static void updateIfChanged(Object[] keys, TwoArgFunction block, Composer composer) {
        UiHelpers.launchEffectKeyed(keys, block, composer);
    }
}
