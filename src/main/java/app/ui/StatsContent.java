package app.ui;

import kotlin.Unit;

/** The label of a display-language option in the settings list: which language it picks ({@link #kind} names the row). */
public final class StatsContent implements TripleFunction {
    public final UiStatsState state;
    public final int kind;

    public StatsContent(UiStatsState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = state == Mode.SECONDARY ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        ComposeFunctions.Text(label, null, ColorSchemeKt.getOnSurface(composer), TextUnit.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
