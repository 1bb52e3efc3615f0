package app.ui;

/** The default option of a request, where none is given. */
public final class DefaultOption {
    public static final DefaultOption INSTANCE = new DefaultOption();

    private DefaultOption() {
    }

    @Override
    public String toString() {
        return "DefaultOption";
    }
}
