package app.ui;

/** The API 31+ insets builder ({@link BaseEventSender}) under the name {@link BoundsInterpolator} builds it by. */
public final class v90 extends BaseEventSender {
    public v90(WindowInsetsCompat insets) {
        super(insets);
    }
}
