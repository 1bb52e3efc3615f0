package app.ui;

/** The API 29+ insets builder ({@link BoundsBuilderApi29}) under the name {@link BoundsInterpolator} builds it by. */
public final class InsetsBuilderApi29 extends BoundsBuilderApi29 {
    public InsetsBuilderApi29(WindowInsetsCompat insets) {
        super(insets);
    }
}
