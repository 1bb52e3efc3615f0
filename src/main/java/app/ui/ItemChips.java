package app.ui;

import java.util.List;

/** The chips of a flow row: the label and one text per item. */
public final class ItemChips extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final String text;
    public final List items;
    public final MutableValue currentState;
    public final Object selection;

    public ItemChips(String text, List items, MutableValue currentState, Object selection) {
        this.text = text;
        this.items = items;
        this.currentState = currentState;
        this.selection = selection;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(this.text, null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        for (Object item : this.items) {
            ComposeFunctions.Text(String.valueOf(item), null, item.equals(this.currentState.getValue()) ? ThemeColors.primary(composer) : ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        }
    }
}
