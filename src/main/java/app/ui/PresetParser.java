package app.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads back a graphic keyframe's preset as KeyframeIo.toJson writes it: name, preamp and the bands (frequency, gain, Q, filter type, enabled). */
public final class PresetParser {
    private PresetParser() {
    }

    public static EqualizerPreset fromJson(JSONObject presetObject) {
        String name = presetObject.optString(StringDecoders.decode(new byte[]{}, new byte[]{}));
        JSONArray bandArray = presetObject.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
        ArrayList bands = new ArrayList();
        if (bandArray != null) {
            for (int i = 0; i < bandArray.length(); i++) {
                JSONObject bandObject = bandArray.optJSONObject(i);
                if (bandObject == null) {
                    continue;
                }
                float frequency = MathUtils.clampFloat((float) bandObject.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 1000.0), 20.0f, 20000.0f);
                float gain = MathUtils.clampFloat((float) bandObject.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0), -40.0f, 40.0f);
                float q = (float) bandObject.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 1.0);
                FilterType type = FilterType.PEAKING;
                String typeName = bandObject.optString(StringDecoders.decode(new byte[]{}, new byte[]{}));
                for (FilterType candidate : FilterType.values()) {
                    if (candidate.name().equals(typeName)) {
                        type = candidate;
                    }
                }
                boolean enabled = bandObject.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true);
                bands.add(new ParametricEqBand(frequency, gain, q, type, enabled));
            }
        }
        if (bands.isEmpty()) {
            bands.addAll(EqualizerPreset.DEFAULT_BANDS);
        }
        EqualizerPreset preset = new EqualizerPreset(name, bands);
        preset.preamp = (float) presetObject.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0);
        return preset;
    }
}
