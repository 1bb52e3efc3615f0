package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import app.ZaldeNex;
import java.util.LinkedHashMap;
import org.json.JSONObject;

/**
 * Keeps the keyframe maps of the profile in use (the part of a profile that is edited most) as
 * the JSON of a trimmed profile, so they survive when the full profiles can't be read.
 */
public final class ProfileStorage {
    public static final String SNAPSHOT_KEY = "snapshot";
    /** Only the keyframe maps of a profile are taken; the rest get their defaults. */
    private static final int MAPS_ONLY = 8 | 16 | 32 | 1024 | 2048 | 4096 | 8192 | 16384 | 65536 | 131072
            | 262144 | 524288 | 1048576;

    /** Where the storage lives. */
    public static final class Files {
        public final Context app;
        public final SharedPreferences snapshotStore;

        public Files(Context context) {
            this.app = context;
            this.snapshotStore = context.getSharedPreferences("profile_snapshot", 0);
        }
    }

    public final Files context;

    public ProfileStorage(Context context) {
        this.context = new Files(context);
    }

    public ProfileMaps loadMaps() {
        String json = context.snapshotStore.getString(SNAPSHOT_KEY, null);
        if (json != null) {
            try {
                ZaldeNex snapshot = KeyframeIo.parseKeyframe(new JSONObject(json), false);
                if (snapshot != null) {
                    return new ProfileMaps(snapshot.graphicKeyframes, snapshot.parametricKeyframes,
                            snapshot.graphicDapBassKeyframes, snapshot.parametricDapBassKeyframes);
                }
            } catch (Exception ignored) {
            }
        }
        return new ProfileMaps(new LinkedHashMap(), new LinkedHashMap(), new LinkedHashMap(), new LinkedHashMap());
    }

    /** Stores the maps and returns the JSON stored. */
    public String saveMaps(ProfileMaps maps) {
        ZaldeNex trimmed = new ZaldeNex(null, 0.0f, 0.0f, maps.markers, maps.overrides, maps.extras, maps.attributes,
                null, null, null, null, null, null, null, null, null, false, MAPS_ONLY);
        String json = SnapshotJson.toJson(trimmed);
        StoreEdits.update(context.snapshotStore, new WriteSnapshotJson(json, null));
        return json;
    }
}
