package app.ui;

import android.content.Context;

import app.ZaldeNex;

import org.json.JSONObject;

/** The keyframe store's JSON side as it names it: the same writer as {@link KeyframeIo}'s. */
public final class FxPresets {
    public final Context context;

    public FxPresets(Context context) {
        this.context = context;
    }

    public static JSONObject toJson(ZaldeNex backup) {
        return KeyframeIo.toJson(backup);
    }
}
