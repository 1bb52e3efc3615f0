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

    /**
     * The glass fill of a highlighted bar (the first commit's backdropGlass(modifier, shape, active),
     * MathUtils.kt): after {@code modifier}, {@code shape} filled with the accent colour while
     * {@code active}, else the default accent blue (0xFF3B82F6 on a dark theme, 0xFF2563EB on a light
     * one), the change animated over 280 ms.
     */
    public static ChainedElement pulse(ChainedElement modifier, ShapeSpec shape, boolean active, Composer composer, int changed) {
        long target = active ? ThemeColors.accent(composer) : ThemeMode.isDark(composer) ? Color3.pack(0xFF3B82F6) : Color3.pack(0xFF2563EB);
        StateValue2 color = ColorAnimationKt.animateColorAsState(target, BandBuilder.animationSpec(280, 0, null, 6),
                StringDecoders.decode(new byte[]{}, new byte[]{}), composer, 0, 0);
        return androidx.compose.foundation.o.O(modifier, ((Color3) color.getValue()).value, shape);
    }
}
