package app.ui;

import android.view.MotionEvent;

public final class FiniteTouchCheck {

    public static final FiniteTouchCheck INSTANCE = new FiniteTouchCheck();

    // A float is finite when its exponent bits are not all set (rules out NaN and infinity).
    public final boolean isFiniteTouch(MotionEvent motionEvent, int pointerIndex) {
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
    }
}
