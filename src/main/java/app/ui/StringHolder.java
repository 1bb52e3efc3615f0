package app.ui;

import kotlin.Unit;

/** Shows a text (kind 1: a field's placeholder) in the field's content colour. */
public final class StringHolder implements TwoArgFunction {
    public final int kind;
    public final String text;

    public StringHolder(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeFunctions.Text(this.text, null, ThemeColors.contentColor(c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
