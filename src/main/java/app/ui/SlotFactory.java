package app.ui;

/**
 * A composition local whose value rarely changes (Compose's {@code staticCompositionLocalOf}): a
 * provider holds its value as is, and a change recomposes the whole content of the provider.
 */
public class SlotFactory extends StateResolver {
    public SlotFactory(ValueProvider4 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public final ProvidedValue createRequest(Object value) {
        return new ProvidedValue(this, value, value == null, null, false);
    }
}
