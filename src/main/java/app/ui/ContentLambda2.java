/*
 * Composable content that renders an icon of the given size with a label chosen by isDark, or
 * skips when nothing needs redrawing.
 */
package app.ui;

import kotlin.Unit;

public final class ContentLambda2 implements TwoArgFunction {
    public final boolean $isDark;
    public final long $size;

    public ContentLambda2(long size, boolean isDark) {
        this.$isDark = isDark;
        this.$size = size;
    }

    @Override
    public final Object apply2(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        // It skips only when the low two bits of i equal 2 and the composer is skipping; any other
        // value renders again.
        if ((((Number) i).intValue() & 3) != 2 || !composer2.getSkipping()) {
            ComposeUtils.render(FlexUtils.icon(), this.$isDark ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 16), this.$size, composer2, 384, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
