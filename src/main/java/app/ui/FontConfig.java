package app.ui;

/**
 * A setting shown by the name of its active preset (RangeHintContent turns the known preset names into
 * labels of the app's language): the reverb configuration's preset is such a name.
 */
public class FontConfig {
    public final String activeFontName;

    public FontConfig(String activeFontName) {
        this.activeFontName = activeFontName;
    }
}
