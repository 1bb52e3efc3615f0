package app.ui;

import android.view.View;
import android.view.Window;

/** Draws the activity edge to edge with the given bar styles. */
public interface BarStyleApplier {
    void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDarkContentEnabled, boolean navigationBarDarkContentEnabled);
}
