package app.ui;

/**
 * The label style ({@link LabelStyle}) that a picker's content reads. Nothing in the app provides it,
 * so it reads its default: {@link LabelStyle#COMPACT}, the picker's default environment.
 */
public final class LabelStyleLocals {
    public static final LocalKey LOCAL = new ValueWrapper((ValueProvider4) () -> LabelStyle.COMPACT);

    private LabelStyleLocals() {
    }

    public static LocalKey local() {
        return LOCAL;
    }
}
