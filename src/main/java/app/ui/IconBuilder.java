package app.ui;

/**
 * The content colour local: the colour text and icons take when none is given. Surfaces provide the
 * content colour that goes with their container; the default is black. The fields are one local under
 * the names its readers use.
 */
public final class IconBuilder {
    public static final ValueWrapper INSTANCE = new ValueWrapper((ValueProvider4) () -> new Color3(0xFF000000L << 32));
    public static final ValueWrapper LocalColor = INSTANCE;
    public static final ValueWrapper COLOR_KEY = INSTANCE;
    public static final ValueWrapper contentColor = INSTANCE;
    public static final ValueWrapper localColor = INSTANCE;
    public static final ValueWrapper contentColorKey = INSTANCE;

    private IconBuilder() {
    }
}
