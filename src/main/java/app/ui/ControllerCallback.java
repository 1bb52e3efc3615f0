package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback of the main screen's panels bound to the view model. Kind 1 (the settings panel's change of
 * a tuner value: kind, value) sets it with {@link PlaybackController#setTunerValue}; kind 2 (the list of
 * lockable cards: key, locked) locks or unlocks one with {@link PlaybackController#setActionLocked}; kind 3
 * (the beginner screen's sound-strength slider) takes the slider's value as the beginner settings' sound
 * strength.
 */
public final class ControllerCallback implements TwoArgFunction, Function1 {
    public final PlaybackController controller;
    public final int kind;

    public ControllerCallback(PlaybackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        if (kind == 1) {
            controller.setTunerValue(((Number) first).intValue(), ((Number) second).floatValue());
        } else {
            controller.setActionLocked((String) first, (Boolean) second);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        int strength = Math.round(((Number) value).floatValue());
        controller.applySettingsChange(current -> BeginnerConfig.copy((BeginnerConfig) current, null, false, 0, false, false,
                strength, 0.0f, 0.0f, false, 479));
        return Unit.INSTANCE;
    }
}
