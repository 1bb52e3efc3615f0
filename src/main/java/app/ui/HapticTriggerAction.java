package app.ui;

import kotlin.Unit;
import android.view.View;

public final class HapticTriggerAction implements ValueProvider4 {
    public final boolean enabled;
    public final boolean performHaptic;
    public final View view;
    public final MutableValue stateHolder;
    public final MutableValue trigger;

    public HapticTriggerAction(boolean enabled, boolean performHaptic, View view, MutableValue stateHolder, MutableValue trigger) {
        this.enabled = enabled;
        this.performHaptic = performHaptic;
        this.view = view;
        this.stateHolder = stateHolder;
        this.trigger = trigger;
    }

    @Override
    public final Object invoke() {
        Object localToastCounter = ToastComposables.LocalToastCounter;
        if ((PressPhase) this.stateHolder.getValue() == PressPhase.ACTIVE && this.enabled) {
            this.trigger.setValue(Boolean.TRUE);
            if (this.performHaptic) {
                this.view.performHapticFeedback(4);
            }
        }
        return Unit.INSTANCE;
    }
}
