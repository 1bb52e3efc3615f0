package app.ui;

/** The API 29+ insets builder ({@link BoundsBuilderApi29}) under the name {@link BoundsInterpolator} builds it by. */
public final class t90 extends BoundsBuilderApi29 {
    public t90(WindowInsetsCompat insets) {
        super(insets);
    }
}
