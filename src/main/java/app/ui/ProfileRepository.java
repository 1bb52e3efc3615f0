package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import app.ZaldeNex;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved profiles of the output slots (the state {@link StartupManager#loadStartupState} starts
 * from), and the engine settings of the one profile an older install kept in the settings data,
 * each as a flow of its value.
 */
public final class ProfileRepository {
    private static final String PREFS = "profiles";
    private static final String KEY_STATE = "state";
    private static final String KEY_SELECTED = "selected";
    private static final String KEY_NAMES = "names";

    public final Context context;
    private final SharedPreferences prefs;
    public final MutableStateFlow<EditMode> presetFlow;
    public final MutableStateFlow<EqualizerBands> toneFlow;
    public final MutableStateFlow<ProfileConfig> dynamicsFlow;
    public final MutableStateFlow<ScrollFlags> spatialFlow;
    public final MutableStateFlow<DisplayOptions> timingFlow;
    public final MutableStateFlow<CompressorParams> meterFlow;
    public final MutableStateFlow<AdspSpatialConfig> colorFlow;
    public final MutableStateFlow<HapticConfig> layoutFlow;
    public final MutableStateFlow<EnvironmentalReverbConfig> outputFlow;

    public ProfileRepository(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS, 0);
        // the older single profile's settings, where the first commit's mappers (SettingsValueMapper kind 4, PrefsFlowMapper) read them
        PropertySetter settings = new SaveSlotStore(context).core().current();
        EditMode preset = EditMode.DEFAULT;
        String modeName = (String) settings.get(SaveSlotStore.EDIT_MODE_KEY);
        if (modeName == null) {
            modeName = context.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0).getString(SaveSlotStore.EDIT_MODE_KEY.name, null);
        }
        for (EditMode mode : EditMode.values()) {
            if (mode.name().equals(modeName)) {
                preset = mode;
            }
        }
        this.presetFlow = StateFlowKt.MutableStateFlow(preset);
        this.toneFlow = StateFlowKt.MutableStateFlow((EqualizerBands) SaveSlotStore.mappedBy(14, settings));
        this.dynamicsFlow = StateFlowKt.MutableStateFlow((ProfileConfig) SaveSlotStore.mappedBy(0, settings));
        this.spatialFlow = StateFlowKt.MutableStateFlow((ScrollFlags) SaveSlotStore.mappedBy(1, settings));
        this.timingFlow = StateFlowKt.MutableStateFlow((DisplayOptions) SaveSlotStore.mappedBy(2, settings));
        this.meterFlow = StateFlowKt.MutableStateFlow((CompressorParams) SaveSlotStore.mappedBy(13, settings)); // with the stored threshold
        this.colorFlow = StateFlowKt.MutableStateFlow((AdspSpatialConfig) SaveSlotStore.mappedBy(3, settings));
        this.layoutFlow = StateFlowKt.MutableStateFlow((HapticConfig) SaveSlotStore.mappedBy(4, settings));
        this.outputFlow = StateFlowKt.MutableStateFlow((EnvironmentalReverbConfig) SaveSlotStore.mappedBy(5, settings));
    }

    /** Stores the state: each slot's profile, the slot in use and the names of the device slots. */
    public void saveState(SavedAudioState state) throws IOException {
        boolean written;
        try {
            JSONArray profiles = new JSONArray();
            Set<String> names = new HashSet<>();
            for (Object o : state.profiles.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                AudioDeviceSlot slot = (AudioDeviceSlot) entry.getKey();
                JSONObject item = slotJson(slot);
                item.put("profile", KeyframeIo.toJson((ZaldeNex) entry.getValue()));
                profiles.put(item);
                if (slot.type == DeviceType.BLUETOOTH && slot.deviceName != null) {
                    names.add(slot.deviceName);
                }
            }
            JSONObject root = new JSONObject();
            root.put("active", slotJson(state.activeSlot));
            root.put("profiles", profiles);
            written = prefs.edit()
                    .putString(KEY_STATE, root.toString())
                    .putString(KEY_SELECTED, state.activeSlot.getName())
                    .putStringSet(KEY_NAMES, names)
                    .commit();
        } catch (JSONException e) {
            throw CoroutineBuilders.<RuntimeException>rethrow(e); // a profile the JSON can't hold: its writer fails the change too
        }
        if (!written) {
            // the store's write failed: its writer (BatchSyncJob) fails the change's waiters
            throw new IOException("Unable to write the saved profiles.");
        }
    }

    /** The stored state, or null when there is none or its slot in use has no profile. */
    public SavedAudioState loadSaved() {
        JSONObject root = stateJson();
        if (root == null) {
            return null;
        }
        try {
            AudioDeviceSlot active = slotOf(root.getJSONObject("active"));
            Map<AudioDeviceSlot, ZaldeNex> profiles = readProfiles(root);
            return profiles.containsKey(active) ? new SavedAudioState(active, profiles) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The slots that have a stored profile. */
    public List<AudioDeviceSlot> loadKeys() {
        JSONObject root = stateJson();
        return root == null ? new ArrayList<>() : new ArrayList<>(readProfiles(root).keySet());
    }

    public ZaldeNex loadSnapshot(AudioDeviceSlot key) {
        JSONObject root = stateJson();
        return root == null ? null : readProfiles(root).get(key);
    }

    /** Each profile of the state, labelled with its slot's name, as its JSON. */
    public List<SavedEntry> exportEntries(SavedAudioState state) {
        List<SavedEntry> entries = new ArrayList<>();
        for (Object o : state.profiles.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            entries.add(new SavedEntry(((AudioDeviceSlot) entry.getKey()).getName(),
                    SnapshotJson.toJson((ZaldeNex) entry.getValue())));
        }
        return entries;
    }

    /** The device names of the device slots stored. */
    public static List<String> storedNames(Context context) {
        Set<String> names = context.getSharedPreferences(PREFS, 0).getStringSet(KEY_NAMES, null);
        return names == null ? new ArrayList<>() : new ArrayList<>(names);
    }

    /** The name of the slot last in use. */
    public static String selectedName(Context context) {
        return context.getSharedPreferences(PREFS, 0).getString(KEY_SELECTED, null);
    }

    public static float primaryLevel(Context context) {
        return DataStoreProvider.getStoredScale(context);
    }

    public static float secondaryLevel(Context context) {
        return DataStoreProvider.getStoredOffset(context);
    }

    public static PostEqConfig mode(Context context) {
        return DataStoreProvider.loadPostEq(context);
    }

    public static boolean isEnabled(Context context) {
        return DataStoreProvider.isFeatureEnabled(context);
    }

    private JSONObject stateJson() {
        String json = prefs.getString(KEY_STATE, null);
        try {
            return json == null ? null : new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    private static Map<AudioDeviceSlot, ZaldeNex> readProfiles(JSONObject root) {
        Map<AudioDeviceSlot, ZaldeNex> profiles = new LinkedHashMap<>();
        JSONArray items = root.optJSONArray("profiles");
        for (int i = 0; items != null && i < items.length(); i++) {
            try {
                JSONObject item = items.getJSONObject(i);
                ZaldeNex profile = KeyframeIo.parseKeyframe(item.getJSONObject("profile"), true);
                if (profile != null) {
                    profiles.put(slotOf(item), profile);
                }
            } catch (Exception ignored) {
            }
        }
        return profiles;
    }

    private static JSONObject slotJson(AudioDeviceSlot slot) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", slot.type.name());
        json.put("device", slot.deviceName);
        json.put("key", slot.key);
        return json;
    }

    private static AudioDeviceSlot slotOf(JSONObject json) throws Exception {
        String device = json.has("device") ? json.getString("device") : null;
        DeviceType type = DeviceType.valueOf(json.getString("type"));
        String key = json.getString("key");
        // a built-in slot (its type's own key) has no recovered key, as DefaultValues.fromPackage gives it; a device slot keeps its key
        return new AudioDeviceSlot(type, device, key.equals(type.defaultKey) ? null : key, 0);
    }
}
