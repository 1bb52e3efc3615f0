package app.ui;

import org.json.JSONObject;

/** The keyframe store's JSON readers: a graphic EQ keyframe is a preset as {@link PresetParser} reads it. */
public final class KeyframeParsers {
    private KeyframeParsers() {
    }

    public static EqualizerPreset parseGraphicEq(JSONObject json) {
        return PresetParser.fromJson(json);
    }
}
