package app.ui;

/** The label style ({@link LabelStyle}) that a picker's content reads. */
public final class LabelStyleLocals {
    public static final LocalKey LOCAL = new ValueWrapper((ValueProvider4) () -> {
        throw new IllegalStateException("CompositionLocal LocalLabelStyle not present");
    });

    private LabelStyleLocals() {
    }

    public static LocalKey local() {
        return LOCAL;
    }
}
