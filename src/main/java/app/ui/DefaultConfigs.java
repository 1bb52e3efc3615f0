/*
 * Exposes one shared SlotFactory, built once at class load from DefaultLocal.falseDefaultC.
 */
package app.ui;

public abstract class DefaultConfigs {
    public static final SlotFactory defaultConfig;

    static {
        DefaultLocal local = DefaultLocal.falseDefaultC;
        defaultConfig = new SlotFactory(local);
    }
}
