package app.ui;

import kotlin.Unit;

/**
 * The note drawn on the overlay that covers a section of the main screen while it can't be used
 * ({@link #kind} tells the sections apart); in the compact layout it is drawn smaller. The static
 * {@link #drawOverlay} draws a line of text fading in over a surface.
 */
public final class OverlayContent implements TwoArgFunction {
    public final int kind;
    public final boolean badge;
    public final boolean compact;

    public OverlayContent(int kind, boolean badge, boolean compact) {
        this.kind = kind;
        this.badge = badge;
        this.compact = compact;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = badge ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        ComposeFunctions.Text(text, androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, compact ? 10 : 14, compact ? 6 : 10),
                ColorSchemeKt.getOnSurface(composer), TextUnit.sp(compact ? 12 : 14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }

    /** Draws {@code text} at {@code alpha} with the given modifier, at most {@code maxWidth} wide. */
    public static void drawOverlay(String text, float visibleLength, Object surfaceId, ChainedElement modifier, float visibleText,
                                   float maxWidth, int zIndex, float alpha, boolean animate, Object bounds, Composer composer, int changed) {
        composer.startReplaceGroup(-1541203457);
        int shown = (int) Math.max(0.0f, Math.min(text.length(), visibleLength));
        long color = Color3.withAlpha(alpha, ColorSchemeKt.getOnSurface(composer));
        ComposeFunctions.Text(text.substring(0, shown), modifier, color, TextUnit.sp(13), null, null, 0L, null, 0L, 0, true,
                Integer.MAX_VALUE, 1, null, composer, 0, 0, 131064);
        composer.endReplaceGroup();
    }
}
