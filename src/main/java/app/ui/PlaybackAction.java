package app.ui;

/**
 * The tuner panel's controller actions, under its name: the same actions as
 * {@link PlaybackControllerAction} (8 toggles the tuner mode, 9 and 10 commit the two sliders).
 */
public final class PlaybackAction implements ValueProvider4 {
    public final PlaybackControllerAction action;

    public PlaybackAction(PlaybackController controller, int kind) {
        this.action = new PlaybackControllerAction(controller, kind);
    }

    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
