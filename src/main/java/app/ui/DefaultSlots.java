package app.ui;

import kotlin.Unit;

/** The scaffold's default slots (its bottom bar, snackbar host and floating button): each composes nothing. */
public final class DefaultSlots {
    public static final ContentSlot DEFAULT_ICON = new ContentSlot(-1917734291, (kotlin.jvm.functions.Function2) (composer, changed) -> Unit.INSTANCE, false);
    public static final ContentSlot DEFAULT_LABEL = new ContentSlot(1546478509, (kotlin.jvm.functions.Function2) (composer, changed) -> Unit.INSTANCE, false);
    public static final ContentSlot DEFAULT_ACTION = new ContentSlot(-1170512915, (kotlin.jvm.functions.Function2) (composer, changed) -> Unit.INSTANCE, false);

    private DefaultSlots() {
    }
}
