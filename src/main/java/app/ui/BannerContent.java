package app.ui;

import kotlin.Unit;

/** The text of a banner. */
public final class BannerContent extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean compact;

    public BannerContent(int kind, boolean compact) {
        super(2);
        this.kind = kind;
        this.compact = compact;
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
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, this.compact ? 1 : 0, 0, null, composer, 0, 0, 122874);
    }
}
