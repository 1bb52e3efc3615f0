/*
 * Implements a pointer input handler that, only when $vibrateEnabled is true, runs
 * GestureDetectors.detectDrag with start, end, cancel and per-drag callbacks built from the held
 * states, positions, density converter and vibrator. When the flag is false, it returns Unit at
 * once and detects no gesture.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.os.Vibrator;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerTapHandler implements PointerInputEventHandler {
    public final boolean $vibrateEnabled;
    public final AnimatableFloat downPos;
    public final MutableValue onDragEnd;
    public final MutableValue onLongPress;
    public final MutableValue onTap;
    public final DensityConverter scope;
    public final Vibrator vibrator;
    public final AnimatableFloat upPos;

    public PointerTapHandler(boolean z, MutableValue mutableValue, AnimatableFloat animatableFloat, AnimatableFloat animatableFloat2, MutableValue mutableValue2, DensityConverter densityConverter, Vibrator vibrator, MutableValue mutableValue3) {
        this.$vibrateEnabled = z;
        this.onTap = mutableValue;
        this.downPos = animatableFloat;
        this.upPos = animatableFloat2;
        this.onLongPress = mutableValue2;
        this.scope = densityConverter;
        this.vibrator = vibrator;
        this.onDragEnd = mutableValue3;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(FlowScope flowScope, ResultSink resultsink) {
        Unit unit = Unit.INSTANCE;
        if (this.$vibrateEnabled) {
            // The start callback receives onTap together with both position animatables.
            DragStartCallback onStart = new DragStartCallback(this.onTap, this.downPos, this.upPos);
            // The end and cancel callbacks both wrap onLongPress and differ only in the integer
            // passed with it.
            IndexedCallback onEnd = new IndexedCallback(this.onLongPress, 15);
            IndexedCallback onCancel = new IndexedCallback(this.onLongPress, 16);
            // The per-drag callback receives the density converter, both positions, onTap, the
            // vibrator and onDragEnd. Note that upPos comes before downPos here, the reverse of
            // the start callback's order.
            Object obj2 = GestureDetectors.detectDrag(flowScope, onStart, onEnd, onCancel, new DragCallback(this.scope, this.upPos, this.downPos, this.onTap, this.vibrator, this.onDragEnd), resultsink);
            // Only the suspension marker is returned as is; a completed detection falls through to
            // Unit.
            if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj2;
            }
        }
        return unit;
    }
}
