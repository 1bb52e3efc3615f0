package app.ui;

/** The composition local of the saveable state registry: none until a host provides one. */
public final class RegistryFactories {
    public static final SlotFactory registryLocal = new SlotFactory(new DefaultFactory(26));

    private RegistryFactories() {
    }
}
