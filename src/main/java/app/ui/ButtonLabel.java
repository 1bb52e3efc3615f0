package app.ui;

import kotlin.Unit;

/** The label of the send button, which depends on the mode. */
public final class ButtonLabel extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final Object mode;
    public final int kind;

    public ButtonLabel(Object mode, int kind) {
        super(2);
        this.mode = mode;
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
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122878);
    }
}
