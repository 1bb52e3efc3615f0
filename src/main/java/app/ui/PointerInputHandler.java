package app.ui;

import android.os.Vibrator;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final MutableValue state;
    public final MotionSpec animationSpec;
    public final AnimatableFloat animatable;
    public final MotionSpec secondSpec;
    public final OneArgFunction callback;
    public final Vibrator vibrator;

    public PointerInputHandler(MutableValue state, MotionSpec animationSpec, AnimatableFloat animatable, MotionSpec secondSpec, OneArgFunction callback, Vibrator vibrator) {
        this.state = state;
        this.animationSpec = animationSpec;
        this.animatable = animatable;
        this.secondSpec = secondSpec;
        this.callback = callback;
        this.vibrator = vibrator;
    }

    @Override
    public final Object invoke(FlowScope provider, ResultSink resultSink) {
        UnitValue unit = UnitValue.INSTANCE;
        FlowScope scope = provider;
        MutableValue state = this.state;
        MotionSpec animationSpec = this.animationSpec;
        AnimatableFloat animatable = this.animatable;
        MotionSpec secondSpec = this.secondSpec;
        ActionHandler handler = new ActionHandler(state, animationSpec, animatable, secondSpec, 7);
        SettingsDefaultProvider first = new SettingsDefaultProvider(8);
        SettingsDefaultProvider second = new SettingsDefaultProvider(8);
        Vibrator vibrator = this.vibrator;
        OneArgFunction callback = this.callback;
        Object result = TimeHelper.runScoped(scope, handler, first, second, new SliderBinding(scope, callback, animatable, animationSpec, secondSpec, vibrator), resultSink);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }
}
