package app.ui;

/** A composable lambda and a text button, under the names the dialogs use. */
public final class ComposeKit {
    private ComposeKit() {
    }

    public static ContentSlot composableLambda(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }

    /**
     * A button without a container (the dialogs' dismiss and confirm buttons):
     * {@code (onClick, modifier, enabled, shape, colors, elevation, contentPadding, content)}.
     */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        MaterialWidgets.Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, null, content, composer, changed, defaults);
    }
}
