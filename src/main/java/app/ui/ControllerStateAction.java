package app.ui;

import kotlin.Unit;

/** Applies the beginner settings shown in the card (kind 0) to the controller. */
public final class ControllerStateAction implements ValueProvider4 {
    public final PlaybackController controller;
    public final MutableValue selected;
    public final int kind;

    public ControllerStateAction(PlaybackController controller, MutableValue selected, int kind) {
        this.controller = controller;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BeginnerConfig config = (BeginnerConfig) this.selected.getValue();
        this.controller.applySettingsChange(current -> config);
        return Unit.INSTANCE;
    }
}
