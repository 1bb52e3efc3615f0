/*
 * Static helpers for view insets animation and accessibility. On API 30 and above, the insets
 * animation callback is set on the view directly. Below that, a CompatInsetsCallback is stored
 * under a view tag and is also used as the apply-insets listener, unless either of two other tags
 * is already set. Passing a null filterStage clears the callback on both paths.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import app.ui.CompatAccessibilityDelegate;

import com.zaldenex.app.R;

import java.util.WeakHashMap;

public abstract class ViewInsetsCompat {
    public static final int IMPORTANT_AUTO;
    /** The platform version (SwitchLambda 25 reads it before installing the insets listener). */
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    static {
        IMPORTANT_AUTO = 0;
        new WeakHashMap<>();
    }

    public static void applyInsetsAnimationCallback(View view, FilterStage filterStage) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(filterStage != null ? new InsetsAnimationCallback(filterStage) : null);
        } else {
            PathInterpolator pathInterpolator = AnimationDispatcher.EMPHASIZED_INTERPOLATOR;
            CompatInsetsCallback compatCallback = filterStage != null ? new CompatInsetsCallback(view, filterStage) : null;
            view.setTag(R.id.tag_window_insets_animation_callback, compatCallback);
            // When either tag holds a value, the view's existing apply-insets listener is left
            // untouched. Only the tag is updated.
            if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
                view.setOnApplyWindowInsetsListener(compatCallback);
            }
        }
    }

    public static void installAccessibilityDelegate(ViewGroup view, CompatAccessibilityDelegate delegate) {
        // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO. Auto is raised to 1 (yes), and any explicit
        // setting is kept.
        if (view.getImportantForAccessibility() == IMPORTANT_AUTO) {
            view.setImportantForAccessibility(1);
        }
        view.setAccessibilityDelegate(delegate.O);
    }
}
