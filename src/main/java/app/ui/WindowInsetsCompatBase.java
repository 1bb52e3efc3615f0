package app.ui;

import android.view.WindowInsets;

/**
 * What a {@link WindowInsetsCompat} knows, by platform version (androidx's {@code Impl}): this base
 * knows nothing and consumes nothing; subclasses read a platform {@link WindowInsets}.
 */
public class WindowInsetsCompatBase extends WindowInsetsHolder {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;
    public final WindowInsets insets;

    public WindowInsetsCompatBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.host = host;
        this.platformInsets = platformInsets;
        this.insets = platformInsets;
    }

    public WindowInsetsCompatBase(WindowInsetsCompat host, WindowInsetsCompatBase other) {
        this(host, other.platformInsets);
    }

    public boolean isConsumed() {
        return false;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return host;
    }

    /** {@link #consumeDisplayCutout()}, as the consumed-insets chain calls it. */
    @Override
    public WindowInsetsCompat getImplRef() {
        return consumeDisplayCutout();
    }

    /** {@link #consumeStableInsets()}, as the consumed-insets chain calls it. */
    @Override
    public WindowInsetsCompat getImpl() {
        return consumeStableInsets();
    }

    /** {@link #consumeSystemWindowInsets()}, as the consumed-insets chain calls it. */
    @Override
    public WindowInsetsCompat getImplBase() {
        return consumeSystemWindowInsets();
    }

    @Override
    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    public Insets2 getSystemWindowInsets() {
        return Insets2.NONE;
    }

    public Insets2 getStableInsets() {
        return Insets2.NONE;
    }

    public void setStableInsets(Insets2 insets) {
    }

    public Insets2 getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets2 getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public Insets2 getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    /** The insets of the given types (WindowInsetsCompat.Type bits, the platform's since API 30). */
    public Insets2 getInsets(int typeMask) {
        if (android.os.Build.VERSION.SDK_INT >= 30 && platformInsets != null) {
            android.graphics.Insets value = platformInsets.getInsets(typeMask);
            return Insets2.of(value.left, value.top, value.right, value.bottom);
        }
        // Before API 30 (androidx's Impl20): the status bars are the system window's top, the navigation bars its other sides.
        boolean status = (typeMask & 1) != 0;
        boolean navigation = (typeMask & 2) != 0;
        Insets2 system = getSystemWindowInsets();
        return Insets2.of(navigation ? system.left : 0, status ? system.top : 0, navigation ? system.right : 0, navigation ? system.bottom : 0);
    }

    /** {@link #getInsets(int)} under the name the pre-30 insets animation ({@link BoundsInterpolator}) calls. */
    public Insets2 Oo(int typeMask) {
        return getInsets(typeMask);
    }

    /** {@link #getInsets(int)} under the short name the insets builders call. */
    public Insets2 get(int typeMask) {
        return getInsets(typeMask);
    }

    /** Whether the insets of these types are visible (androidx's {@code isVisible}). */
    public boolean isExpanded(int typeMask) {
        return android.os.Build.VERSION.SDK_INT < 30 || platformInsets == null || platformInsets.isVisible(typeMask);
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.CONSUMED;
    }
}
