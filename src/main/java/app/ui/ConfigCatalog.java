package app.ui;

import java.util.List;

/** The reverb presets the reverb panel offers as chips. */
public final class ConfigCatalog {
    private ConfigCatalog() {
    }

    public static List entries() {
        return EnvironmentalReverbConfig.EMPTY_LIST;
    }
}
