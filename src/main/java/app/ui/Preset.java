package app.ui;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The sound presets of the beginner mode. Each gives, for the ends of the media volume range (0 and
 * 100 percent), the gains in dB of the ten graphic bands (31 Hz to 16 kHz); the volume keyframes
 * between them are interpolated, so quiet listening gets more of the lows and highs.
 */
public enum Preset {
    BALANCED(new float[]{3.0f, 2.5f, 1.5f, 0.5f, 0.0f, 0.0f, 0.5f, 1.0f, 1.5f, 2.0f},
            new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f}),
    BASS(new float[]{6.0f, 5.0f, 4.0f, 2.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f, 1.0f},
            new float[]{4.0f, 3.5f, 2.5f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f}),
    VOCAL(new float[]{1.0f, 1.0f, 0.0f, -0.5f, 0.5f, 2.0f, 3.0f, 2.5f, 1.0f, 0.5f},
            new float[]{0.0f, 0.0f, -0.5f, -1.0f, 0.0f, 1.5f, 2.0f, 1.5f, 0.5f, 0.0f}),
    BRIGHT(new float[]{2.0f, 1.5f, 0.5f, 0.0f, 0.0f, 0.5f, 1.5f, 3.0f, 4.0f, 4.0f},
            new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 1.0f, 2.0f, 3.0f, 3.0f}),
    /** For devices that are loud already (the warning devices): lifts quiet listening only a little. */
    DEVICE_SENSITIVE(new float[]{2.0f, 1.5f, 1.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.5f, 1.0f, 1.0f},
            new float[]{-1.0f, -1.0f, -0.5f, 0.0f, 0.0f, 0.0f, -0.5f, -1.0f, -1.5f, -2.0f});

    public static final EnumEntriesList ENTRIES = new EnumEntriesList(values());

    /** Volume percent (0, 100) to the ten band gains there, as a list of Float. */
    public final Map presets;

    Preset(float[] quiet, float[] loud) {
        LinkedHashMap levels = new LinkedHashMap();
        levels.put(0, toList(quiet));
        levels.put(100, toList(loud));
        this.presets = levels;
    }

    private static java.util.List toList(float[] gains) {
        Float[] boxed = new Float[gains.length];
        for (int i = 0; i < gains.length; i++) {
            boxed[i] = gains[i];
        }
        return Arrays.asList(boxed);
    }
}
