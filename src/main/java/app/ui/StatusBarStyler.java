/*
 * Applies bar styles to a window. It checks that all four object arguments are non-null, stops the
 * window fitting system windows, and gives the status and navigation bars either the dark or the
 * light color of their style according to each flag. It then picks a bar controller by SDK level
 * and sets its two properties from the negated flags.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarStyler implements BarStyleApplier {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDarkContentEnabled, boolean navigationBarDarkContentEnabled) {
        ComposeHelpers controller;
        Preconditions.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Preconditions.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Preconditions.checkNotNullParameter(window, "window");
        Preconditions.checkNotNullParameter(view, "view");
        EmptyFilter.setFitsSystemWindows(window, false);
        // The dark color is used when the matching flag is true; for example,
        // statusBarDarkContentEnabled set to false gives statusBarStyle.lightColor.
        window.setStatusBarColor(statusBarDarkContentEnabled ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navigationBarDarkContentEnabled ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        // SDK 35 and above uses WindowDialogLayout, 30 through 34 uses SystemBarsController, and
        // anything older uses LegacyBarsController; SDK 33, for example, takes the middle branch.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new WindowDialogLayout(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new SystemBarsController(window);
        } else {
            controller = new LegacyBarsController(window);
        }
        // Each property is set to true exactly when its dark-content flag is false.
        controller.setInteractive(!statusBarDarkContentEnabled);
        controller.setVisible(!navigationBarDarkContentEnabled);
    }
}
