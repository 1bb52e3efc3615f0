/*
 * Pointer input handler that hands a VibrateAction carrying the stored action, duration and
 * Vibrator to DelayHelper.run inside the pointer scope, passing suspension straight through.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.os.Vibrator;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class VibrationPointerHandler implements PointerInputEventHandler {
    public final Function1 $action;
    public final int $duration;
    public final Vibrator $vibrator;

    public VibrationPointerHandler(Function1 function1, int i, Vibrator vibrator) {
        this.$action = function1;
        this.$duration = i;
        this.$vibrator = vibrator;
    }

    @Override
    public final Object invoke(FlowScope flowScope, ResultSink resultSink) {
        Unit unit = Unit.INSTANCE;
        Object run = DelayHelper.run(flowScope, null, new VibrateAction(this.$action, this.$duration, this.$vibrator), resultSink, 7);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker is replaced by Unit, so callers see either
        // COROUTINE_SUSPENDED or Unit.
        if (run != suspended) {
            run = unit;
        }
        return run == suspended ? run : unit;
    }
}
