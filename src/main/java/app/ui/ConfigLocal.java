package app.ui;

/**
 * The picker's configuration local (a composition local whose default comes from a factory): the
 * item picker's defaults, read by its popup animation and its list effect.
 */
public final class ConfigLocal extends ValueWrapper implements DefaultConfig {
    public ConfigLocal(ValueProvider4 defaultFactory) {
        super(defaultFactory);
    }
}
