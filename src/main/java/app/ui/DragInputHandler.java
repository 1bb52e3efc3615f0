package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Drags on a trim track: within the trimmed segment a horizontal drag moves the volume (the share
 * of the track width dragged); outside it, it moves the trim's end.
 */
public final class DragInputHandler implements PointerInputEventHandler {
    public final boolean inSegment;
    public final StateValue2 trimEnd;
    public final AnimatableFloat trimScope;
    public final MutableValue trimStart;
    public final float widthPx;
    public final MutableValue volume;
    public final MutableValue totalWidth;

    public DragInputHandler(boolean inSegment, StateValue2 trimEnd, AnimatableFloat trimScope, MutableValue trimStart, float widthPx, MutableValue volume, MutableValue totalWidth) {
        this.inSegment = inSegment;
        this.trimEnd = trimEnd;
        this.trimScope = trimScope;
        this.trimStart = trimStart;
        this.widthPx = widthPx;
        this.volume = volume;
        this.totalWidth = totalWidth;
    }

    @Override
    public Object invoke(FlowScope scope, ResultSink continuation) {
        Function1 onStart = offset -> Unit.INSTANCE;
        ValueProvider4 onEnd = () -> Unit.INSTANCE;
        Function2 onDrag = (change, amount) -> {
            ((PointerInputChange) change).consume();
            float dx = Float.intBitsToFloat((int) (((Offset) amount).packedValue >> 32));
            Object total = totalWidth.getValue();
            float width = total instanceof Number && ((Number) total).floatValue() > 0.0f ? ((Number) total).floatValue() : widthPx;
            float share = dx / width;
            if (inSegment) {
                float current = volume.getValue() instanceof Number ? ((Number) volume.getValue()).floatValue() : 0.0f;
                volume.setValue(Float.valueOf(Math.max(0.0f, Math.min(1.0f, current + share))));
            } else {
                trimScope.setFloatValue(Math.max(0.0f, Math.min(1.0f, trimScope.getFloatValue() + share)));
            }
            return Unit.INSTANCE;
        };
        return GestureDetectors.detectDrag(scope, onStart, onEnd, onEnd, onDrag, continuation);
    }
}
