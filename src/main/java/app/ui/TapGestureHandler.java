/*
 * Pointer-input handler that starts a SyncTask2 in the given FlowScope only when enabled is true
 * and pressState holds PressPhase.IDLE; otherwise it does nothing and returns Unit. All captured
 * state (host, the press flags, the three AnimationSpec values, context and enabled) goes
 * unchanged to that task, so this class only decides whether to start it. When the launch result
 * is the suspended marker, that marker is returned so the caller suspends.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final MutableValue pressState;
    public final Context context;
    public final PressState host;
    public final AnimationSpec onTap;
    public final MutableValue isPressed;
    public final MutableValue isHeld;
    public final AnimationSpec onRelease;
    public final AnimationSpec onCancel;

    public TapGestureHandler(
            PressState host,
            MutableValue pressState,
            MutableValue isPressed,
            MutableValue isHeld,
            AnimationSpec onTap,
            AnimationSpec onRelease,
            AnimationSpec onCancel,
            Context context,
            boolean enabled
    ) {
        this.enabled = enabled;
        this.pressState = pressState;
        this.context = context;
        this.host = host;
        this.onTap = onTap;
        this.isPressed = isPressed;
        this.isHeld = isHeld;
        this.onRelease = onRelease;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(FlowScope flowScope, ResultSink completion) {
        SlotFactory LocalToastCounter = ToastComposables.LocalToastCounter;
        // Any phase other than IDLE skips the launch, so a new task starts only from the idle
        // state.
        if (this.pressState.getValue() == PressPhase.IDLE && this.enabled) {
            Object result = DelayHelper.launch(
                    flowScope,
                    null,
                    new SyncTask2(
                            this.host,
                            this.pressState,
                            this.isPressed,
                            this.isHeld,
                            this.onTap,
                            this.onRelease,
                            this.onCancel,
                            this.context,
                            this.enabled
                    ),
                    completion,
                    7
            );
            // Any other launch result falls through to Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        }
        return Unit.INSTANCE;
    }
}
