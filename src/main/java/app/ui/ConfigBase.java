package app.ui;

/** A configuration read from a {@link ConfigSource} ({@link SharedConfigHolder}). */
public abstract class ConfigBase {
    public final ConfigSource source;

    public ConfigBase(ConfigSource source) {
        this.source = source;
    }
}
