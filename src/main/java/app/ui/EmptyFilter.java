package app.ui;

/** Defaults of the vivo effect settings ({@link DisplayOptions}): everything off, vendor levels mid-way. */
public abstract class EmptyFilter {
    protected EmptyFilter() {
    }

    /**
     * Under its protobuf name (Utf8.Processor, see {@link Utf8Processor}): 0 when {@code bytes[index, limit)}
     * is complete, valid UTF-8, else nonzero.
     */
    public abstract int validateUtf8(byte[] bytes, int index, int limit);

    /** Everything the reader has left, as text (kotlin's Reader.readText). */
    public static String readAll(java.io.BufferedReader reader) throws java.io.IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    public static DisplayOptions empty() {
        return new DisplayOptions(false, true, 3, true, true, true, true, false, 20, 25, 10, 0, 20, DisplayOptions.defaultItems);
    }

    /** The defaults under the names other files read them by. */
    public static final DisplayOptions Default = empty();

    /** The default items of the vivo configuration. */
    public static final java.util.List DEFAULTS = DisplayOptions.defaultItems;

    /** {@link DisplayOptions#copy} under the settings repair's name. */
    public static DisplayOptions copy(DisplayOptions options, boolean enabled, boolean visible, int depth, boolean active, boolean locked, boolean collapsed, boolean pinned, boolean focused, int minWidth, int maxWidth, int rows, int columns, int spacing, int mask) {
        return DisplayOptions.copy(options, enabled, visible, depth, active, locked, collapsed, pinned, focused, minWidth, maxWidth, rows, columns, spacing, mask);
    }

    public static DisplayOptions create() {
        return empty();
    }

    /** {@code value} as a scale kept between {@code min} and 1 (the pulled indicator grows to full size). */
    public static float scale(float min, float value) {
        return Math.max(min, Math.min(1.0f, value));
    }

    /**
     * Whether the window's content fits inside the system bars (false: drawn edge to edge under them):
     * androidx's WindowCompat.setDecorFitsSystemWindows, whose API 35 and API 30 steps the first commit
     * carries as {@link WindowCompatHelpers#setDecorFitsWindows} and {@link WindowCompatHelpers#setLightStatusBarIcons}.
     */
    public static void setFitsSystemWindows(android.view.Window window, boolean fits) {
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            WindowCompatHelpers.setDecorFitsWindows(window, fits);
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            WindowCompatHelpers.setLightStatusBarIcons(window, fits);
            return;
        }
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int layoutFlags = android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE | android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decor.setSystemUiVisibility(fits ? flags & ~layoutFlags : flags | layoutFlags);
    }
}
