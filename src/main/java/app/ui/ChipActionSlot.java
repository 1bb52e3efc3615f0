package app.ui;

import kotlin.Unit;

/** A chip's action slot (kinds 0 and 1): an icon that runs {@link #action} when tapped. */
public final class ChipActionSlot implements TwoArgFunction {
    public final int kind;
    public final ValueProvider4 action;

    public ChipActionSlot(int kind, ValueProvider4 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ChainedElement clickable = androidx.compose.foundation.o.OO(NoOpModifier.INSTANCE, this.action, null);
        ComposeUtils.VectorIcon(IconCatalog.getSettingsIcon(), null, clickable, ThemeColors.primary(c), c, 0, 0);
        return Unit.INSTANCE;
    }
}
