package app.ui;

/** Tags a view with the insets-animation callback set on it. */
public class AnimationCallbackHolder {
    public final FilterStage callback;

    public AnimationCallbackHolder(FilterStage callback) {
        this.callback = callback;
    }
}
