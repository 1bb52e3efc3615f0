package app.ui;

import kotlin.Unit;

/** The title of a card in compact or full layout. */
public final class CompactCardContent extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final boolean compact;
    public final CodeTable theme;
    public final int kind;

    public CompactCardContent(boolean compact, CodeTable theme, int kind) {
        super(2);
        this.compact = compact;
        this.theme = theme;
        this.kind = kind;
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
        ComposeFunctions.Text(this.theme != null && this.theme.title != null ? this.theme.title : StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, this.compact ? 1 : 2, 0, null, composer, 0, 0, 122874);
    }
}
