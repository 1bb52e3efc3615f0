package app.ui;

/** The API 34+ insets builder ({@link EventSender}) under the name {@link BoundsInterpolator} builds it by. */
public final class InsetsBuilderApi34 extends EventSender {
    public InsetsBuilderApi34(WindowInsetsCompat insets) {
        super(insets);
    }
}
