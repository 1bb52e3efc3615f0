package app.ui;

/** The API 30+ insets builder ({@link PropertySetter2}) under the name {@link BoundsInterpolator} builds it by. */
public final class InsetsBuilderApi30 extends PropertySetter2 {
    public InsetsBuilderApi30(WindowInsetsCompat insets) {
        super(insets);
    }
}
