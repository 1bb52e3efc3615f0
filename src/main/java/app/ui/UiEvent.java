package app.ui;

/**
 * A one-time notice for the screen, by code: 24 the engine could not start, 25 the engine start
 * failed with an error.
 */
public final class UiEvent {
    public final int code;

    public UiEvent(int code) {
        this.code = code;
    }
}
