/*
 * Two-argument callback that renders one composable chosen by mode with the values captured in the
 * constructor. Mode 0 calls BandsScreen.BandRow with the target as CompressorSettings; any other
 * mode calls ItemPicker.PageIndicator with the target as a List. The first argument is always the
 * Composer and the second must be an Integer. The flags constructor argument is not stored.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ScopedInvoker implements TwoArgFunction {
    public final Object second;
    public final Object target;
    public final int slot;
    public final int mode;
    public final Object first;

    @Override
    public final Object apply2(Object value, Object state) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) value;
                ((Integer) state).getClass();
                BandsScreen.BandRow((CompressorSettings) this.target, this.slot, (CodeTable) this.first, (NoOpModifier) this.second, composer, BandsScreen.spreadBits(1));
                return Unit.INSTANCE;
            }
        }
        // Every mode other than 0 falls through to here.
        Composer composer = (Composer) value;
        ((Integer) state).getClass();
        ItemPicker.PageIndicator((List) this.target, this.slot, (ValueProvider4) this.first, (Function1) this.second, composer, BandsScreen.spreadBits(1));
        return Unit.INSTANCE;
    }

    public ScopedInvoker(Object target, int slot, Object first, Object second, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.slot = slot;
        this.first = first;
        this.second = second;
    }
}
