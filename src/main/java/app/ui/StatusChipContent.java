package app.ui;

import kotlin.Unit;

/** The text of the repair status chip. */
public final class StatusChipContent extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final boolean chinese;
    public final StateValue2 expanded;
    public final StateValue2 report;

    public StatusChipContent(boolean chinese, StateValue2 expanded, StateValue2 report) {
        super(2);
        this.chinese = chinese;
        this.expanded = expanded;
        this.report = report;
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
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurface(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
