package app.ui;

import kotlin.Unit;

/** The view model's {@code setActionLocked(String, boolean)} as a two-argument function reference. */
public final class ControllerReference extends FunctionReference implements TwoArgFunction {
    public final PlaybackController controller;

    public ControllerReference(PlaybackController controller) {
        super(2, PlaybackController.class, "setActionLocked", "setActionLocked(Ljava/lang/String;Z)V", 0);
        this.controller = controller;
    }

    @Override
    public final Object apply2(Object actionKey, Object locked) {
        controller.setActionLocked((String) actionKey, ((Boolean) locked).booleanValue());
        return Unit.INSTANCE;
    }
}
