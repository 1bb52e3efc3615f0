/*
 * Adapts a fixed set of captured values to the two-argument callback shape. apply2 takes a
 * Composer as its first argument, forwards it together with every captured value to
 * AudioBridge.yieldFrame, and returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;

public final class ComposeLambda8 implements TwoArgFunction {
    public final boolean $enabled;
    public final long $height;
    public final List $itemOwners;
    public final Integer $itemsBefore;
    public final boolean $last;
    public final ValueProvider4 $onClick;
    public final TwoArgFunction $trackColor;

    public ComposeLambda8(boolean enabled, long height, List list, Integer num, boolean last, ValueProvider4 value, TwoArgFunction trackColor, int flags) {
        this.$enabled = enabled;
        this.$height = height;
        this.$itemOwners = list;
        this.$itemsBefore = num;
        this.$last = last;
        this.$onClick = value;
        this.$trackColor = trackColor;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        int i = BandsScreen.spreadBits(1);
        AudioBridge.yieldFrame(this.$enabled, this.$height, this.$itemOwners, this.$itemsBefore, this.$last, this.$onClick, this.$trackColor, composer, i);
        return Unit.INSTANCE;
    }
}
