package app.ui;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** Window insets, read the same on every platform version (androidx's {@code WindowInsetsCompat}). */
public final class WindowInsetsCompat {
    /** Insets with nothing left to apply. */
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat((WindowInsets) null);

    public final WindowInsetsCompatBase impl;
    public final WindowInsetsCompatBase provider;
    /** {@link #impl} under its short name. */
    public final WindowInsetsCompatBase o;

    private WindowInsetsCompat(WindowInsets insets) {
        if (insets == null) {
            impl = new WindowInsetsCompatBase(this, (WindowInsets) null);
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new WindowInsetsImpl29(this, insets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new DisplayCutoutInsets(this, insets);
        } else {
            impl = new StableInsetsWindowInsets(this, insets);
        }
        provider = impl;
        o = impl;
    }

    public WindowInsetsCompat(WindowInsetsCompat other) {
        this(other == null ? null : other.impl.platformInsets);
    }

    /** Wraps the platform insets of {@code view}'s window. */
    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public static WindowInsetsCompat wrap(View view, WindowInsets insets) {
        return toWindowInsetsCompat(view, insets);
    }

    public static WindowInsetsCompat l(View view, WindowInsets insets) {
        return toWindowInsetsCompat(view, insets);
    }

    /** The insets held by an embedding view's compat insets; the consumed insets when there are none. */
    public static WindowInsetsCompat from(InsetsCompat insets) {
        return insets == null ? CONSUMED : insets.toWindowInsetsCompat();
    }

    /** {@code insets} shrunk by the given amounts on each edge, none below zero. */
    public static Insets2 o(Insets2 insets, int left, int top, int right, int bottom) {
        return Insets2.of(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }

    public WindowInsets toWindowInsets() {
        return impl.platformInsets;
    }

    /** {@link #toWindowInsets()} under the short name the insets callbacks call. */
    public WindowInsets O() {
        return toWindowInsets();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsCompat
                && java.util.Objects.equals(impl.platformInsets, ((WindowInsetsCompat) other).impl.platformInsets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(impl.platformInsets);
    }
}
