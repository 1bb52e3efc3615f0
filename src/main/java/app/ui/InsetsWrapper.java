package app.ui;

import android.view.View;
import android.view.WindowInsets;

/**
 * Insets on the four sides of a box, in pixels (androidx's {@code Insets}), and the platform listener
 * that hands a view's window insets to a {@link WindowDecor} (androidx's compat insets listener):
 * R8 joined the two under one name.
 */
public final class InsetsWrapper implements View.OnApplyWindowInsetsListener {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final View view;
    public final WindowDecor listener;

    public InsetsWrapper(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.view = null;
        this.listener = null;
    }

    public InsetsWrapper(android.graphics.Insets insets) {
        this(insets.left, insets.top, insets.right, insets.bottom);
    }

    public InsetsWrapper(View view, WindowDecor listener) {
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
        this.view = view;
        this.listener = listener;
    }

    /** The platform insets of the same sides. */
    public android.graphics.Insets toPlatform() {
        return android.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        if (listener instanceof View.OnApplyWindowInsetsListener) {
            return ((View.OnApplyWindowInsetsListener) listener).onApplyWindowInsets(v, insets);
        }
        WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(v, insets);
        WindowInsetsCompat result = listener.onApplyWindowInsets(v, compat);
        WindowInsets platform = result.toWindowInsets();
        return platform != null ? platform : insets;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetsWrapper)) {
            return false;
        }
        InsetsWrapper that = (InsetsWrapper) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom
                && view == that.view && listener == that.listener;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
