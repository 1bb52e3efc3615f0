package app.ui;

/** The host's input mode (touch 1, keyboard 2), as state that readers observe. */
public final class InputModeHolder implements InputModeManager {
    public final BooleanState mode;

    public InputModeHolder(int initialMode) {
        this.mode = StateFactory.create(new InputSource(initialMode));
    }
}
