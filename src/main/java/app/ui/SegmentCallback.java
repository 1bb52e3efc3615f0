package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The horizontal offset of the animated panel's thumb (PointerAreaContent, kind 3), as an offset
 * modifier's function of the density: the thumb follows the dragged value as is while the panel is
 * pressed or active (when the panel's animation snaps anyway), and the animated value otherwise (as it
 * springs back). The offset is packed as an IntOffset (x in the high 32 bits, y = 0).
 */
public final class SegmentCallback implements Function1 {
    public final boolean active;
    public final MutableValue pressed;
    public final AnimatableFloat dragged;
    public final StateValue2 animated;
    public final int kind;

    public SegmentCallback(boolean active, MutableValue pressed, AnimatableFloat dragged, StateValue2 animated, int kind) {
        this.active = active;
        this.pressed = pressed;
        this.dragged = dragged;
        this.animated = animated;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        boolean follow = this.active || Boolean.TRUE.equals(this.pressed.getValue());
        float x = follow ? this.dragged.getFloatValue() : ((Number) this.animated.getValue()).floatValue();
        return Long.valueOf((long) Math.round(x) << 32);
    }
}
