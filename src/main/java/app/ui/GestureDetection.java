package app.ui;

import kotlin.jvm.functions.Function1;

/** Detects presses and taps on a pointer-input scope (see {@link TapGestureBlock}). */
public final class GestureDetection {
    private GestureDetection() {
    }

    /** Bit 1 of {@code defaults} leaves out the press callback. */
    public static Object detect(FlowScope scope, TripleFunction onPress, Function1 onTap, ResultSink continuation, int defaults) {
        TripleFunction press = (defaults & 1) != 0 ? null : onPress;
        return CoroutineBuilders.coroutineScope(new TapGestureBlock(scope, press, null, null, onTap, null), continuation);
    }
}
