package app.ui;

/**
 * The item picker's remembered pixel position (a mutableIntStateOf): written from its layout's
 * offset ({@link ValueSink} kind 1) and read by its gesture loop ({@link SelectionHandler}).
 */
public final class PositionHolder extends AnimationSpec {
    public PositionHolder(int value) {
        super(value);
    }
}
