package app.ui;

import android.view.View;
import android.view.Window;

/**
 * Something a view's window insets are handed to (androidx's {@code OnApplyWindowInsetsListener}):
 * it returns the insets left for the view; a window layout also tells its window.
 */
public interface WindowDecor {
    /** The window the decor belongs to, or null. */
    default Window getHostWindow() {
        return null;
    }

    /** Takes {@code insets} for {@code view} and returns what is left of them (all, by default). */
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return insets;
    }
}
