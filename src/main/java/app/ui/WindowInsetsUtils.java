/*
 * Installs or clears a view's window-insets listener and can forward insets by hand to a listener
 * kept in a view tag. setInsetsListener wraps the decor in an InsetsWrapper, or uses null when
 * there is no decor, and sets it on the view unless the compat-dispatch tag is present.
 * dispatchInsets calls the listener stored under the animation-callback tag, if there is one.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.zaldenex.app.R;

public abstract class WindowInsetsUtils {
    public static void setInsetsListener(View view, WindowDecor decor) {
        InsetsWrapper listener;
        if (decor != null) {
            listener = new InsetsWrapper(view, decor);
        } else {
            listener = null;
        }
        // Below API 30 the listener is also kept as a view tag
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, listener);
        }
        // A non-null compat-dispatch tag leaves the view's listener unchanged, although the tag
        // write above has already happened on older APIs.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (listener != null) {
            view.setOnApplyWindowInsetsListener(listener);
        } else {
            // With no decor, the listener falls back to whatever is stored under the
            // animation-callback tag. If that tag is null, the listener is cleared.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }

    public static void dispatchInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }
}
