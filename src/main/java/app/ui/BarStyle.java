package app.ui;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * How a system bar is drawn: its color over light content and over dark content, and how to tell
 * from the resources whether the app is in dark mode.
 */
public final class BarStyle {
    public final int lightColor;
    public final int darkColor;
    public final Function1 detectDarkMode;

    public BarStyle(int lightColor, int darkColor, Function1 detectDarkMode) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }
}
