/*
 * Holds one shared SlotFactory, built once at class load with SettingsDefaultProvider(4) and
 * returned by getDefaultInstance.
 */
package app.ui;

public abstract class SharedConfig {
    public static final SlotFactory defaultInstance = new SlotFactory(new SettingsDefaultProvider(4));

    public static final SlotFactory getDefaultInstance() {
        return defaultInstance;
    }
}
