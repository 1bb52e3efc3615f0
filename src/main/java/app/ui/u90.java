package app.ui;

/** The API 30+ insets builder ({@link PropertySetter2}) under the name {@link BoundsInterpolator} builds it by. */
public final class u90 extends PropertySetter2 {
    public u90(WindowInsetsCompat insets) {
        super(insets);
    }
}
