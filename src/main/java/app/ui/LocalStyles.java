package app.ui;

/** The current {@link LocalStyle}; an untinted one where nothing provides it. */
public final class LocalStyles {
    public static final LocalKey CURRENT = new ValueWrapper((ValueProvider4) () -> new LocalStyle(Color3.UNSPECIFIED));

    private LocalStyles() {
    }
}
