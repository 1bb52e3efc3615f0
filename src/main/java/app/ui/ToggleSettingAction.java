package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A switch of the beginner settings: kind 0 the orbit effect, 1 the audio haptics. The new state is
 * put into the beginner config, which the view model applies.
 */
public final class ToggleSettingAction implements Function1 {
    /** The view model (PlaybackController, which the settings screen hands on as an EqualizerViewModel). */
    public final Object model;
    public final MutableValue toggle;
    public final MutableValue config;
    public final int kind;

    public ToggleSettingAction(Object model, MutableValue toggle, MutableValue config, int kind) {
        this.model = model;
        this.toggle = toggle;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        BeginnerConfig current = (BeginnerConfig) this.config.getValue();
        BeginnerConfig updated = this.kind == 0
                ? BeginnerConfig.copy(current, null, false, 0, false, on, 0, 0.0f, 0.0f, false, 495)
                : BeginnerConfig.copy(current, null, false, 0, false, false, 0, 0.0f, 0.0f, on, 255);
        ((PlaybackController) this.model).dispatchEvent(updated);
        return Unit.INSTANCE;
    }
}
