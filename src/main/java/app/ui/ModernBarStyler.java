package app.ui;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge from API 29: the content draws behind transparent bars, the platform keeps the
 * navigation bar readable, and the bars' icons are light or dark to match the content.
 */
public final class ModernBarStyler implements BarStyleApplier {
    @Override
    public void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDarkContentEnabled, boolean navigationBarDarkContentEnabled) {
        EmptyFilter.setFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        ComposeHelpers controller;
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new WindowDialogLayout(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new SystemBarsController(window);
        } else {
            controller = new LegacyBarsController(window);
        }
        controller.setInteractive(!statusBarDarkContentEnabled);
        controller.setVisible(!navigationBarDarkContentEnabled);
    }
}
