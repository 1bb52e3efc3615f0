/*
 * Zero-argument callable with two shapes. Built from a PlaybackController, it forwards to a
 * PlaybackControllerAction with the same mode. Built from a ControllerHost, it switches on mode: 0
 * passes NoOpCallback to the host's callback when one is set and returns Unit, and any other mode
 * returns whether the host is inactive.
 */
package app.ui;

import kotlin.Unit;

public final class ControllerAction extends LambdaBase implements ValueProvider4 {
    public final int mode;
    public final ControllerHost owner;
    public final PlaybackControllerAction actions;

    public ControllerAction(ControllerHost owner, int i) {
        super(0);
        this.mode = i;
        this.owner = owner;
        this.actions = null;
    }

    /** The screens' actions on the view model: the same lambda as {@link PlaybackControllerAction}. */
    public ControllerAction(PlaybackController controller, int i) {
        super(0);
        this.mode = i;
        this.owner = null;
        this.actions = new PlaybackControllerAction(controller, i);
    }

    @Override
    public final Object invoke() {
        // Only the controller constructor sets actions, so owner and mode are consulted only when
        // it is null.
        if (actions != null) {
            return actions.invoke();
        }
        Callback3 callback;
        int i = this.mode;
        ControllerHost host = this.owner;
        switch (i) {
            case 0:
                callback = host.callback;
                if (callback != null) {
                    callback.mapValue(NoOpCallback.INSTANCE);
                }
                break;
            default:
                return Boolean.valueOf(!host.isActive());
        }
        return Unit.INSTANCE;
    }
}
