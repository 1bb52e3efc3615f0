package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layout-position callbacks over a state, by kind. 14: AnimatedPanel's onGloballyPositioned keeps the
 * panel's size in dp (packed floats, width high) in {@link #state}. Called with two arguments (a dropdown
 * menu's onPositionCalculated: anchor bounds, menu bounds) it keeps the menu's bounds there.
 */
public final class PositionCallback implements Function1, TwoArgFunction {
    public final DensityConverter density;
    public final Function1 onChange;
    public final MutableValue state;
    public final int kind;

    public PositionCallback(DensityConverter density, Function1 onChange, MutableValue state, int kind) {
        this.density = density;
        this.onChange = onChange;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        long size = ((LayoutCoordinates) coordinates).getWhitePoint();
        float width = this.density.intPxToDp((int) (size >> 32));
        float height = this.density.intPxToDp((int) size);
        this.state.setValue(new FrameTime(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL)));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object anchorBounds, Object menuBounds) {
        this.state.setValue(menuBounds);
        return Unit.INSTANCE;
    }
}
