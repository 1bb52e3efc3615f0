package app.ui;

public final class ContentHost extends Pump
{
    /**
     * Material's IconButton (onClick, modifier, enabled, colors, interactionSource, content) under the
     * name ComposableWrapper restarts it by ({@link AudioAttributesFactory#iconButton}).
     */
    public static void render(ValueProvider4 onClick, ChainedElement modifier, boolean enabled, Object colors, Object interactionSource,
                              TwoArgFunction content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }
}
