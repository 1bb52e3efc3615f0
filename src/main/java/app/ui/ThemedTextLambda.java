package app.ui;

import kotlin.Unit;

/** A text in the theme colours. */
public final class ThemedTextLambda extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean disabled;
    public final boolean alternate;

    public ThemedTextLambda(int kind, boolean disabled, boolean alternate) {
        super(2);
        this.kind = kind;
        this.disabled = disabled;
        this.alternate = alternate;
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
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.disabled ? ThemeColors.getOnSurfaceDisabled(composer) : ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }
}
