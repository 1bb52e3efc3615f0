package app.ui;

/** The loading indicator of the main screen. */
public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    public static void show(int size, int strokeWidth, Composer composer, Object modifier) {
        ProgressIndicators.circular(modifier, 0L, strokeWidth / 10.0f, 0L, 0, composer, 0, 0);
    }
}
