package app.ui;

import kotlin.Unit;

/** A list row's lock switch (kind 3): locks or unlocks the row's action on the controller. */
public final class ControllerPairAction implements TwoArgFunction {
    public final PlaybackController controller;
    public final int kind;

    public ControllerPairAction(PlaybackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object actionKey, Object locked) {
        this.controller.setActionLocked((String) actionKey, (Boolean) locked);
        return Unit.INSTANCE;
    }
}
