package app.ui;

/** A view factory; {@link #VIEW_HOLDER_FACTORY} is the default one ({@link DefaultStyles#defaultStyle}). */
public final class ViewFactoryFunction {
    public static final ViewFactoryFunction VIEW_HOLDER_FACTORY = new ViewFactoryFunction();

    private ViewFactoryFunction() {
    }
}
