package app.ui;

/**
 * The tuner panel's two-argument controller callbacks, under its name: the same callbacks as
 * {@link ViewModelAction} (kind 4 sets one graphic band's gain: band index, gain in dB).
 */
public final class PlaybackSelection implements TwoArgFunction {
    public final ViewModelAction action;

    public PlaybackSelection(PlaybackController controller, int kind) {
        this.action = new ViewModelAction(controller, kind);
    }

    @Override
    public final Object apply2(Object first, Object second) {
        return this.action.apply2(first, second);
    }
}
