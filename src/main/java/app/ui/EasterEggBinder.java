/*
 * Two-argument composable callback that re-runs a binding with the visibility, enabled flag,
 * content callbacks, timing values and modifier captured at construction. On each call it takes
 * the current composer, forwards every captured value to AudioAttributesFactory.bind and returns
 * Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EasterEggBinder implements Function2 {

    public final boolean visible;
    public final boolean enabled;
    public final Function1 content;
    public final ValueProvider4 contentBuilder;
    public final int durationMs;
    public final int delayMs;
    public final ChainedElement modifier;

    public EasterEggBinder(boolean visible, boolean enabled,
                    Function1 function1, ValueProvider4 valueProvider4,
                    int durationMs, int delayMs, ChainedElement modifier, int flags) {
        this.visible = visible;
        this.enabled = enabled;
        this.content = function1;
        this.contentBuilder = valueProvider4;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags passed on are rebuilt from a fixed 1 rather than taken from the
        // caller's integer.
        int changedFlags = BandsScreen.spreadBits(1);

        AudioAttributesFactory.bind(visible, enabled, content, contentBuilder, durationMs, delayMs, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
