/*
 * Holds a bar-chart section's arguments as two-argument composable content; apply2 forwards the
 * list, the header and footer slots, the modifier and the enabled flag to
 * UiHelpers.BarChartSection.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class SlotsContent implements TwoArgFunction {
    public final List items;
    public final Function1 headerSlot;
    public final Function1 footerSlot;
    public final NoOpModifier scope;
    public final boolean enabled;

    public SlotsContent(List items, Function1 headerSlot, Function1 footerSlot, NoOpModifier scope, boolean enabled, int i) {
        this.items = items;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.scope = scope;
        this.enabled = enabled;
    }

    /**
     * The composer is the first argument. The flags come from BandsScreen.spreadBits on a fixed
     * constant, not from the second argument.
     */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        UiHelpers.BarChartSection(this.items, this.headerSlot, this.footerSlot, this.scope, this.enabled, (Composer) obj, BandsScreen.spreadBits(14155777));
        return Unit.INSTANCE;
    }
}
