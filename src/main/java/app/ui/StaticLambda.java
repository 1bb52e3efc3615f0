package app.ui;

/**
 * The service's default values under the name the service gives them: {@link SettingsDefaultProvider}
 * of the same kind (5 the clock, 6 the headset device types, 7 the speaker device types…).
 */
public final class StaticLambda implements ValueProvider4 {
    public final int kind;
    private final SettingsDefaultProvider provider;

    public StaticLambda(int kind) {
        this.kind = kind;
        this.provider = new SettingsDefaultProvider(kind);
    }

    @Override
    public Object invoke() {
        return this.provider.invoke();
    }
}
