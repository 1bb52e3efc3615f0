package app.ui;

/** Tags a view with the insets-animation callback set on it. */
public final class AnimationCallbackHolder {
    public final Object callback;

    public AnimationCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
