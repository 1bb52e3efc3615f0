package app.ui;

import android.view.View;

/** An accessibility delegate (androidx's {@code AccessibilityDelegateCompat}) as the insets helper installs it: {@link #O} is its platform bridge. */
public abstract class CompatAccessibilityDelegate extends AccessibilityDelegateBase {
    public final View.AccessibilityDelegate O = bridge;
}
