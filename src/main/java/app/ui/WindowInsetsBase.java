package app.ui;

import android.view.WindowInsets;

/** The insets a platform {@link WindowInsets} reports (androidx's {@code Impl20}). */
public class WindowInsetsBase extends WindowInsetsCompatBase {
    public Insets2 systemWindowInsets;
    public Insets2 visibleInsets;
    public int flags;

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsetsBase other) {
        super(host, other.platformInsets);
        this.visibleInsets = other.visibleInsets;
        this.flags = other.flags;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public Insets2 getSystemWindowInsets() {
        if (systemWindowInsets == null) {
            systemWindowInsets = Insets2.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                    platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
        }
        return systemWindowInsets;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.wrap(null, platformInsets.replaceSystemWindowInsets(
                Math.max(0, platformInsets.getSystemWindowInsetLeft() - left),
                Math.max(0, platformInsets.getSystemWindowInsetTop() - top),
                Math.max(0, platformInsets.getSystemWindowInsetRight() - right),
                Math.max(0, platformInsets.getSystemWindowInsetBottom() - bottom)));
    }

    /** Whether two flag sets are the same. */
    public static boolean flagsEqual(int a, int b) {
        return a == b;
    }
}
