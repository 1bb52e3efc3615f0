/*
 * Holds every argument of one AudioBridge.process call and replays that call when applied to a
 * Composer. The fields are fixed at construction, so each replay passes identical values, and only
 * the Composer and the derived change flags vary.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Set;

public final class CombinedInvoker implements TwoArgFunction {
    /**
     * Change bitmask captured from the calling site; it is not passed through unchanged but
     * adjusted on each replay.
     */
    public final int $$changed;
    public final int $backgroundAlpha;
    public final Set $selectedItems;
    public final boolean $isDarkTheme;
    public final boolean $isEnabled;
    public final boolean $isReduceMotion;
    public final boolean $isAmoled;
    public final Function1 $onSelectionChange;
    public final Function1 $onUpdate;
    public final ValueProvider $reduceMotionProvider;
    public final ValueProvider $reducedEffectsProvider;
    public final ChainedElement $shape;

    public CombinedInvoker(int backgroundAlpha, Set selectedItems, boolean isEnabled, boolean isDarkTheme, Function1 onUpdate, Function1 onSelectionChange, ValueProvider reduceMotionProvider, ValueProvider reducedEffectsProvider, ChainedElement shape, boolean isReduceMotion, boolean isAmoled, int changed) {
        this.$backgroundAlpha = backgroundAlpha;
        this.$selectedItems = selectedItems;
        this.$isEnabled = isEnabled;
        this.$isDarkTheme = isDarkTheme;
        this.$onUpdate = onUpdate;
        this.$onSelectionChange = onSelectionChange;
        this.$reduceMotionProvider = reduceMotionProvider;
        this.$reducedEffectsProvider = reducedEffectsProvider;
        this.$shape = shape;
        this.$isReduceMotion = isReduceMotion;
        this.$isAmoled = isAmoled;
        this.$$changed = changed;
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit is forced on before spreading, so a captured value of 6 becomes 7. The
        // spread result is passed as the final argument to process.
        int or1 = BandsScreen.spreadBits(this.$$changed | 1);
        AudioBridge.process(this.$backgroundAlpha, this.$selectedItems, this.$isEnabled, this.$isDarkTheme, this.$onUpdate, this.$onSelectionChange, this.$reduceMotionProvider, this.$reducedEffectsProvider, this.$shape, this.$isReduceMotion, this.$isAmoled, composer, or1);
        return Unit.INSTANCE;
    }
}
