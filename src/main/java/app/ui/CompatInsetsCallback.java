package app.ui;

import android.view.View;
import android.view.WindowInsets;

/**
 * Drives an insets-animation callback where the platform has no insets animations (before API 30):
 * each new set of window insets reaches the callback as the end state of an animation that is
 * already over, and the view then handles the insets as usual.
 */
public final class CompatInsetsCallback extends AnimationCallbackHolder implements View.OnApplyWindowInsetsListener {
    public final View view;
    public WindowInsetsCompat lastInsets;

    public CompatInsetsCallback(View view, FilterStage callback) {
        super(callback);
        this.view = view;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(v, insets);
        if (lastInsets == null || !lastInsets.equals(compat)) {
            lastInsets = compat;
            callback.transformState(compat);
            callback.reset();
        }
        return v.onApplyWindowInsets(insets);
    }
}
