/*
 * One function object with three behaviours, picked by the constructor through kind. With kind 0,
 * invoke takes a ColorSpace2 and reads the held MutableValue. When that value is linear, it stores
 * the value adapted to the argument in the FlowSource under the index. Any other kind makes invoke
 * vibrate once and pass the index to an optional callback. The no-argument invoke vibrates through
 * UiHelpers whatever the kind is.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrateAction implements Function1, ValueProvider4 {
    public final int kind;

    /**
     * This is typed Object because it holds a MutableValue for kind 0 and a nullable callback for
     * the other kinds.
     */
    public final Object source;

    public final int index;

    /**
     * This is a FlowSource for kind 0 and a Vibrator for the other kinds.
     */
    public final Object sink;

    public VibrateAction(Function1 callback, int index, Vibrator vibrator) {
        this.kind = 1;
        this.source = callback;
        this.index = index;
        this.sink = vibrator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ColorSpace2 colorSpace = (ColorSpace2) obj;
                Checks.checkNotNullParameter(colorSpace, StringDecoders.decode(new byte[]{}, new byte[]{}));
                ColorSpace2 current = (ColorSpace2) ((MutableValue) this.source).getValue();
                if (current != null) {
                    // A current value that is not linear is treated as absent, so nothing is
                    // stored.
                    if (!current.isLinear()) {
                        current = null;
                    }
                    if (current != null) {
                        Integer key = Integer.valueOf(this.index);
                        AudioSessionMetrics metrics = current.adaptTo(colorSpace, false);
                        ((FlowSource) this.sink).put(key, metrics);
                    }
                }
                return Unit.INSTANCE;
            default:
                PointerPosition position = (PointerPosition) obj;
                ((Vibrator) this.sink).vibrate(VibrationEffect.createOneShot(3L, -1));
                Function1 callback = (Function1) this.source;
                // The callback may be null, in which case only the vibration happens.
                if (callback != null) {
                    callback.invoke(Integer.valueOf(this.index));
                }
                return Unit.INSTANCE;
        }
    }

    /** A limiter slider's drag start (MetricsPanel, kind 2): a short tick on the vibrator ({@code index} names the slider). */
    public VibrateAction(Vibrator vibrator, int index) {
        this.kind = 2;
        this.source = null;
        this.index = index;
        this.sink = vibrator;
    }

    @Override
    public final Object invoke() {
        UiHelpers.vibrate((Vibrator) this.sink);
        return Unit.INSTANCE;
    }

    public VibrateAction(MutableValue mutableValue, FlowSource flowSource, int index) {
        this.kind = 0;
        this.source = mutableValue;
        this.sink = flowSource;
        this.index = index;
    }
}
