package app.ui;

/** Material's button and icon button under the names some screens call them by. */
public final class ButtonComposables {
    private ButtonComposables() {
    }

    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        MaterialWidgets.Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, content, composer, changed, defaults);
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content, Composer composer, int changed, int defaults) {
        MaterialWidgets.IconButton(onClick, modifier, enabled, colors, interaction, content, composer, changed, defaults);
    }
}
