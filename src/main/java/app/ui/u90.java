package app.ui;

/** The API 30+ insets builder ({@link InsetsBuilderApi30}) under the name {@link BoundsInterpolator} builds it by. */
public final class u90 extends InsetsBuilderApi30 {
    public u90(WindowInsetsCompat insets) {
        super(insets);
    }
}
