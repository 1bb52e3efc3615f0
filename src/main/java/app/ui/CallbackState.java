package app.ui;

/**
 * A registered activity-result callback: {@link #holder} holds (as a state) the function that
 * receives the result, so the latest one is called.
 */
public class CallbackState {
    public Object holder;

    public CallbackState() {
    }

    public CallbackState(Object holder) {
        this.holder = holder;
    }
}
