package app.ui;

import kotlin.Unit;

/**
 * The information section of the reverb panel: how long the imported impulse response lasts, and
 * the state of its file (the two states the panel keeps about it), in the panel's language.
 */
public final class InfoContent implements TripleFunction {
    public final boolean chinese;
    public final long durationMillis;
    public final Mode mode;
    public final MutableValue primaryState;
    public final MutableValue secondaryState;

    public InfoContent(boolean chinese, long durationMillis, Mode mode, MutableValue primaryState, MutableValue secondaryState) {
        this.chinese = chinese;
        this.durationMillis = durationMillis;
        this.mode = mode;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long color = ColorSchemeKt.getOnSurface(composer);
        // The label is one of the app's hidden strings, in the panel's language.
        String duration = (chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})) + durationMillis;
        ComposeFunctions.Text(duration, null, color, TextUnit.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        Object primary = primaryState.getValue();
        if (primary != null) {
            ComposeFunctions.Text(String.valueOf(primary), null, color, TextUnit.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        Object secondary = secondaryState.getValue();
        if (secondary != null) {
            ComposeFunctions.Text(String.valueOf(secondary), null, ColorSchemeKt.getOutline(composer), TextUnit.sp(11), null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
