/*
 * Adapts a stored set of arguments into a two-argument composable call. The constructor captures
 * the active flag, four padding floats and the content. apply2 forwards them, together with the
 * composer, to BandsScreen.DrawBorderedShape and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class FrameEffectCall implements TwoArgFunction {
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final boolean active;
    public final ChainedElement content;

    public FrameEffectCall(boolean active, float paddingStart, float paddingTop,
                           float paddingEnd, float paddingBottom,
                           ChainedElement content, int zero) {
        this.active = active;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.content = content;
    }

    @Override
    public final Object apply2(Object composer, Object arg) {
        // The first argument must be a Composer, otherwise the cast throws ClassCastException.
        Composer composer1 = (Composer) composer;
        ChainedElement function4 = content;
        int rawFlags = 196609;
        // The fixed raw flag value goes through BandsScreen.spreadBits first, and only the spread
        // result reaches DrawBorderedShape.
        int flags = BandsScreen.spreadBits(rawFlags);

        BandsScreen.DrawBorderedShape(active,
                                      paddingStart,
                                      paddingTop,
                                      paddingEnd,
                                      paddingBottom,
                                      function4,
                                      composer1,
                                      flags);
        return Unit.INSTANCE;
    }
}
