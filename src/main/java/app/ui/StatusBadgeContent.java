package app.ui;

import kotlin.Unit;

/** The text of a status badge. */
public final class StatusBadgeContent extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean highlighted;
    public final boolean flag;

    public StatusBadgeContent(int kind, boolean highlighted, boolean flag) {
        super(2);
        this.kind = kind;
        this.highlighted = highlighted;
        this.flag = flag;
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
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.highlighted ? ThemeColors.primary(composer) : ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
