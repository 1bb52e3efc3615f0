package app.ui;

import org.json.JSONObject;

/** Reads the beginner settings of a profile file: the fields BeginnerConfig.toJson writes, under the same keys. */
public final class BeginnerConfigParser {
    private BeginnerConfigParser() {
    }

    public static BeginnerConfig fromJson(JSONObject json) {
        if (json == null) {
            return new BeginnerConfig();
        }
        String presetName = json.optString(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preset preset = null;
        for (Preset candidate : Preset.values()) {
            if (candidate.name().equals(presetName)) {
                preset = candidate;
            }
        }
        return new BeginnerConfig(preset,
                json.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                json.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 50),
                json.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                json.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                json.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 100),
                (float) json.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0d),
                (float) json.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0d),
                json.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false)).clamped();
    }
}
