package app.ui;

/** The API 20+ insets builder ({@link LegacyWindowInsetsImpl}) under the name {@link BoundsInterpolator} builds it by. */
public final class r90 extends LegacyWindowInsetsImpl {
    public r90(WindowInsetsCompat insets) {
        super(insets);
    }
}
