package app.ui;

import android.content.Context;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Taps on the easter-egg overlay: while it is idle, a tap where it is enabled starts its reveal
 * from the tapped point; once it shows, a tap settles it.
 */
public final class PressGestureHandler implements PointerInputEventHandler {
    public final PressState kind;
    public final MutableValue phase;
    public final MutableValue gestureState;
    public final MutableValue touchState;
    public final Object primaryAnimation;
    public final Object revealAnimation;
    public final Object settleAnimation;
    public final Context context;
    public final boolean enabled;

    public PressGestureHandler(PressState kind, MutableValue phase, MutableValue gestureState, MutableValue touchState, Object primaryAnimation,
            Object revealAnimation, Object settleAnimation, Context context, boolean enabled) {
        this.kind = kind;
        this.phase = phase;
        this.gestureState = gestureState;
        this.touchState = touchState;
        this.primaryAnimation = primaryAnimation;
        this.revealAnimation = revealAnimation;
        this.settleAnimation = settleAnimation;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(FlowScope scope, ResultSink continuation) {
        if (!enabled) {
            return Unit.INSTANCE;
        }
        Function1 onTap = offset -> {
            EggPhase current = (EggPhase) phase.getValue();
            if (current == EggPhase.IDLE) {
                touchState.setValue(offset);
                phase.setValue(EggPhase.SHOWING);
            } else if (current == EggPhase.SHOWING) {
                phase.setValue(EggPhase.REVEALED);
            }
            return Unit.INSTANCE;
        };
        return CoroutineBuilders.coroutineScope(new TapGestureBlock(scope, null, null, null, onTap, null), continuation);
    }
}
