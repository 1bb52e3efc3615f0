package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Position callbacks: as onGloballyPositioned (kind 14, ComposeSectionsKt's AnimatedPanel) it keeps
 * the placed layout's size in dp in {@link #state} (a {@link FrameTime}, width high, height low, as
 * the panel's state starts); as a dropdown menu's onPositionCalculated (2 arguments) it keeps the
 * menu's bounds in {@link #state} (DropdownMenuPositionProvider).
 * (start3 wrote this first; base5 overwrote it by mistake and rewrote it from start3's note.)
 */
public final class PositionCallback implements Function1, Function2 {
    public final DensityConverter density;
    public final Function1 callback;
    public final MutableValue state;
    public final int kind;

    public PositionCallback(DensityConverter density, Function1 callback, MutableValue state, int kind) {
        this.density = density;
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        long size = ((ColorSpace2) coordinates).getWhitePoint();
        float width = density.toDp((int) (size >> 32));
        float height = density.toDp((int) size);
        state.setValue(new FrameTime(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL)));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object anchorBounds, Object menuBounds) {
        state.setValue(menuBounds);
        return Unit.INSTANCE;
    }
}
