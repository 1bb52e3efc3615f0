package app.ui;

/** The API 31+ insets builder ({@link BaseEventSender}) under the name {@link BoundsInterpolator} builds it by. */
public final class InsetsBuilderApi31 extends BaseEventSender {
    public InsetsBuilderApi31(WindowInsetsCompat insets) {
        super(insets);
    }
}
