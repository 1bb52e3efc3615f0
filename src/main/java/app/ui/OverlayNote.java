package app.ui;

import kotlin.Unit;

/** The note on the pager overlay of the main screen ({@link #kind} picks the note); smaller when compact. */
public final class OverlayNote implements TwoArgFunction {
    public final int kind;
    public final boolean compact;

    public OverlayNote(int kind, boolean compact) {
        this.kind = kind;
        this.compact = compact;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}),
                androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, compact ? 10 : 14, compact ? 6 : 10),
                ColorSchemeKt.getOnSurface(composer), TextUnit.sp(compact ? 12 : 14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
