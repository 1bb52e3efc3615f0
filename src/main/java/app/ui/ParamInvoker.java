/*
 * Two-argument callback that replays a captured call to ComposeUtils.invoke with a Composer. The
 * first argument is cast to Composer; the second is only unboxed as a Number and its value
 * dropped. The bits passed on come from spreadBits applied to $width with its lowest bit set,
 * while $y is passed unchanged as the last argument.
 */
package app.ui;

import kotlin.Unit;

public final class ParamInvoker extends LambdaBase implements TwoArgFunction {
    public final String $currentPackage;
    public final long $startTimeMs;
    public final int $width;
    public final ChainedElement $modifier;
    public final int $y;
    public final ParagraphStyleKey receiver$0;

    public ParamInvoker(ParagraphStyleKey receiver, String currentPackage, ChainedElement modifier, long startTimeMs, int width, int y) {
        super(2);
        this.receiver$0 = receiver;
        this.$currentPackage = currentPackage;
        this.$modifier = modifier;
        this.$startTimeMs = startTimeMs;
        this.$width = width;
        this.$y = y;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Number) changed).intValue();
        int $changed = BandsScreen.spreadBits(this.$width | 1);
        String str = this.$currentPackage;
        int bitfield0_ = this.$y;
        ComposeUtils.invoke(this.receiver$0, str, this.$modifier, this.$startTimeMs, $composer, $changed, bitfield0_);
        return Unit.INSTANCE;
    }
}
