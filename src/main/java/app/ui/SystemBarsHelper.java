/*
 * Styles the status and navigation bars of an activity's window. It gives the status bar
 * transparent colours and the navigation bar the two scrims, asks ShapeKind.isDark about the decor
 * view's resources once for each bar, and hands everything to a version-specific applier.
 */
package app.ui;

import app.BaseActivity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class SystemBarsHelper {
    /**
     * Near-white at alpha 0xe6 (about 90%); the dark scrim is near-black at alpha 0x80 (about
     * 50%).
     */
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    public static void applySystemBars(BaseActivity activity) {
        BarStyle statusStyle = new BarStyle(0, 0, ShapeKind.isDark);
        BarStyle navigationStyle = new BarStyle(lightScrim, darkScrim, ShapeKind.isDark);
        View view = activity.getWindow().getDecorView();
        Preconditions.checkNotNullExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "view.resources");
        boolean statusBarDark = (Boolean)ShapeKind.isDark.invoke(resources);
        resources = view.getResources();
        Preconditions.checkNotNullExpressionValue(resources, "view.resources");
        boolean navigationBarDark = (Boolean)ShapeKind.isDark.invoke(resources);
        // API 29 and later use ModernBarStyler; older versions use StatusBarStyler.
        BarStyleApplier styler = Build.VERSION.SDK_INT >= 29 ? new ModernBarStyler() : new StatusBarStyler();
        Window window = activity.getWindow();
        Preconditions.checkNotNullExpressionValue(window, "window");
        styler.apply(statusStyle, navigationStyle, window, view, statusBarDark, navigationBarDark);
    }
}
