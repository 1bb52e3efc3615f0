package app.ui;

import android.view.View;

/** Installs an {@link AccessibilityDelegateBase} on a view (null removes it). */
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateBase delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }
}
