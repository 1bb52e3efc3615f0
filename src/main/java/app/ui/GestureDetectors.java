package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Detects drags on a pointer-input scope (see {@code TimeHelper.detectDrag}). */
public final class GestureDetectors {
    private GestureDetectors() {
    }

    public static Object detectDrag(FlowScope scope, Function1 onDragStart, ValueProvider4 onDragEnd, ValueProvider4 onDragCancel, Function2 onDrag, ResultSink continuation) {
        return TimeHelper.detectDrag(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation);
    }
}
