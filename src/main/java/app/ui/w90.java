package app.ui;

/** The API 34+ insets builder ({@link EventSender}) under the name {@link BoundsInterpolator} builds it by. */
public final class w90 extends EventSender {
    public w90(WindowInsetsCompat insets) {
        super(insets);
    }
}
