package app.ui;

import kotlin.Unit;

/** A section of the repair report card. */
public final class ReportCardContent extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final RepairReport report;
    public final boolean chinese;
    public final int kind;

    public ReportCardContent(RepairReport report, boolean chinese, int kind) {
        super(2);
        this.report = report;
        this.chinese = chinese;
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
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }
}
