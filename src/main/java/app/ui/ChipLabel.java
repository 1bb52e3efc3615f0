package app.ui;

import kotlin.Unit;

/** The label of a filter chip. */
public final class ChipLabel extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean chinese;
    public final boolean selected;

    public ChipLabel(int kind, boolean chinese, boolean selected) {
        super(2);
        this.kind = kind;
        this.chinese = chinese;
        this.selected = selected;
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
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.selected ? ThemeColors.onSurface(composer) : ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
