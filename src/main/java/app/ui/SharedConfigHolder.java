package app.ui;

public final class SharedConfigHolder extends ConfigBase {
    public static final SharedState SHARED_INSTANCE = new SharedState();

    public SharedConfigHolder(ConfigSource source) {
        super(source);
    }
}
