package app.ui;

/** The API 20+ insets builder ({@link LegacyWindowInsetsImpl}) under the name {@link BoundsInterpolator} builds it by. */
public final class InsetsBuilderApi20 extends LegacyWindowInsetsImpl {
    public InsetsBuilderApi20(WindowInsetsCompat insets) {
        super(insets);
    }
}
