package app.ui;

/** The layout-direction composition local, under the name ComposeHelpers.kt reads it by. */
public final class DirectionLocals {
    public static final SlotFactory layoutDirection = LocalProviders.LocalLayoutDirection;

    private DirectionLocals() {
    }
}
