package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores where a placed layout is on the screen: its position in the root plus where the root view is. */
public final class ViewStateCallback implements Function1 {
    public final android.view.View view;
    public final MutableValue positionState;
    public final int kind;

    public ViewStateCallback(android.view.View view, MutableValue positionState, int kind) {
        this.view = view;
        this.positionState = positionState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        long inRoot = ((LayoutCoordinates) coordinates).positionInRoot();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (inRoot >> 32)) + location[0];
        float y = Float.intBitsToFloat((int) inRoot) + location[1];
        positionState.setValue(new Offset(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL)));
        return Unit.INSTANCE;
    }
}
