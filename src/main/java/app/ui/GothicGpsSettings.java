package app.ui;

/** The settings screen's buttons: a Material button ({@link MaterialWidgets#Button}). */
public final class GothicGpsSettings {
    private GothicGpsSettings() {
    }

    public static void Permission(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object contentPadding, Object interaction, Object content, Composer composer, int changed, int defaults) {
        MaterialWidgets.Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interaction, content, composer, changed, defaults);
    }
}
