/*
 * Pointer-input handler that turns a drag into updates of an animatable value, a callback and
 * vibrator feedback. On each invocation it builds an ActionHandler over the shared state, the two
 * int states and the animatable. It also builds two SettingsDefaultProvider values and a
 * SliderBinding, and hands them all to TimeHelper.runScoped in the given scope.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Vibrator;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final MutableValue state;
    public final AnimationSpec animationSpec;
    public final AnimatableFloat animatable;
    public final AnimationSpec secondSpec;
    public final Function1 callback;
    public final Vibrator vibrator;

    public PointerInputHandler(MutableValue state, AnimationSpec animationSpec, AnimatableFloat animatable, AnimationSpec secondSpec, Function1 callback, Vibrator vibrator) {
        this.state = state;
        this.animationSpec = animationSpec;
        this.animatable = animatable;
        this.secondSpec = secondSpec;
        this.callback = callback;
        this.vibrator = vibrator;
    }

    /** The drag's int states as ComposeHelpers.kt remembers them (AnimationSpec is the app's int state). */
    public PointerInputHandler(MutableValue state, IntStateHolder dragStart, AnimatableFloat animatable, IntStateHolder lastLevel, Function1 callback, Vibrator vibrator) {
        this(state, (AnimationSpec) dragStart, animatable, (AnimationSpec) lastLevel, callback, vibrator);
    }

    /**
     * Returns the suspension marker when runScoped suspends, so the caller resumes it later;
     * otherwise the gesture work has finished and Unit is returned.
     */
    @Override
    public final Object invoke(FlowScope provider, ResultSink resultSink) {
        Unit unit = Unit.INSTANCE;
        FlowScope scope = provider;
        MutableValue state = this.state;
        AnimationSpec animationSpec = this.animationSpec;
        AnimatableFloat animatable = this.animatable;
        AnimationSpec secondSpec = this.secondSpec;
        // The same animationSpec and secondSpec instances go to both ActionHandler and
        // SliderBinding, so both read and write the same two int states.
        ActionHandler handler = new ActionHandler(state, animationSpec, animatable, secondSpec, 7);
        SettingsDefaultProvider first = new SettingsDefaultProvider(8);
        SettingsDefaultProvider second = new SettingsDefaultProvider(8);
        Vibrator vibrator = this.vibrator;
        Function1 callback = this.callback;
        Object result = TimeHelper.runScoped(scope, handler, first, second, new SliderBinding(scope, callback, animatable, animationSpec, secondSpec, vibrator), resultSink);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }
}
