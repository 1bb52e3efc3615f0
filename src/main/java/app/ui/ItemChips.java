package app.ui;

import java.util.List;

import kotlin.Unit;

/** The chips of a flow row: the label and one text per item. */
public final class ItemChips extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final String text;
    public final List items;
    public final MutableValue currentState;
    public final Object selection;

    public ItemChips(String text, List items, MutableValue currentState, Object selection) {
        super(2);
        this.text = text;
        this.items = items;
        this.currentState = currentState;
        this.selection = selection;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue() >> 3);
        return Unit.INSTANCE;
    }

    private void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ComposeFunctions.Text(this.text, null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        for (Object item : this.items) {
            ComposeFunctions.Text(String.valueOf(item), null, item.equals(this.currentState.getValue()) ? ThemeColors.primary(composer) : ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
        }
    }
}
