package app.ui;

import kotlin.jvm.functions.Function1;

/** Composition effects and the small maths beside them. */
public final class Effects {
    private Effects() {
    }

    /** {@code DisposableEffect(key)}: runs {@code effect} while {@code key} stays the same, its disposer after. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        UiHelpers.rememberState(key, effect, composer);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return MathUtils.coerceIn(value, minimum, maximum);
    }
}
