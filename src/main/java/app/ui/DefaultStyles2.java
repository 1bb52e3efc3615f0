/*
 * Holds two separate StartupManager instances, both built with 14 and false.
 */
package app.ui;

public abstract class DefaultStyles2 {
    public static final StartupManager defaultTheme = new StartupManager(14, false);
    public static final StartupManager fallbackTheme = new StartupManager(14, false);
}
