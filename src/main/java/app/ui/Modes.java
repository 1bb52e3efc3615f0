package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The languages as the settings use them: the preferred one (the app's first language), and the
 * language each setting's own text was written in, by the setting's key (a key not in the map is
 * in the preferred language).
 */
public final class Modes {
    public static final Modes INSTANCE = new Modes();
    public static final Mode PREFERRED = Mode.PRIMARY;
    public static final Mode defaultMode = Mode.PRIMARY;
    public static final Map<Object, Mode> modeMap = new LinkedHashMap<>();

    private Modes() {
    }
}
