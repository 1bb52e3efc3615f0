package app.ui;

/**
 * The host's input mode (touch 1, keyboard 2), as state that readers observe: the first commit's
 * {@link IndexedSource} (Compose's InputModeManagerImpl) under the name TouchModeListener reads.
 */
public final class InputModeHolder extends IndexedSource {
    public final BooleanState mode;

    public InputModeHolder(int initialMode) {
        super(initialMode);
        this.mode = this.state;
    }
}
