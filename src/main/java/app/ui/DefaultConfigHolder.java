/*
 * Provides one shared ConfigData whose id is -1, built once when the class loads.
 */
package app.ui;

public abstract class DefaultConfigHolder {
    public static final ConfigData defaultConfig;

    static {
        ConfigData ch = new ConfigData();
        ch.id = -1;
        defaultConfig = ch;
    }
}
