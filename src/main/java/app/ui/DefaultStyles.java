/*
 * Gives ViewFactoryFunction.VIEW_HOLDER_FACTORY a static name as the default style.
 */
package app.ui;

public abstract class DefaultStyles {

    public static final ViewFactoryFunction defaultStyle;

    static {
        defaultStyle = ViewFactoryFunction.VIEW_HOLDER_FACTORY;
    }
}
