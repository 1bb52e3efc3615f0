package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The background ({@link BackgroundInfo}) that a screen provides to its controls; where none does
 * (nothing in the app provides one), the theme's background colour.
 */
public final class BackgroundLocals {
    public static final LocalKey LocalBackground = new ValueWrapper((Function1) locals ->
            new BackgroundInfo(((AppStrings) LocalValueMap.read((Renderable) locals, DimensionResolver.LocalColorScheme)).background));

    private BackgroundLocals() {
    }
}
