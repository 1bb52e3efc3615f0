package app.ui;

import kotlin.jvm.functions.Function1;
import app.ZaldeNex;

import android.content.Context;

import app.SettingsValueMapper;
import app.SettingsWriteQueue;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The app's settings repository: the preferences DataStore of the app (ServiceLocator's) with the
 * keys the settings live under, the flows the screens observe (each value mapped from the stored
 * preferences by SettingsValueMapper), and the suspend operations that write them.
 */
public final class SaveSlotStore {
    /** The SharedPreferences file of the older settings (same name as the rest of the app reads). */
    public static final String PREFS_NAME = StringDecoders.decode(new byte[]{}, new byte[]{});
    public static final DataStoreProvider Companion = new DataStoreProvider(24);

    // appearance and language
    public static final NamedKey VALUE_KEY = new NamedKey("ui_appearance");
    public static final NamedKey KEY_THEME_NAME = new NamedKey("theme_settings");
    public static final NamedKey MODE_KEY = new NamedKey("language_mode");
    public static final NamedKey modeKey = MODE_KEY;
    public static final NamedKey KEY_MODE = new NamedKey("settings_version");
    public static final NamedKey KEY_LEVEL = new NamedKey("settings_revision");
    public static final NamedKey LANGUAGE_KEY = new NamedKey("language_code");
    public static final NamedKey KEY_LANGUAGE = VALUE_KEY;
    public static final NamedKey languageKey = LANGUAGE_KEY;
    public static final NamedKey SCALE_KEY = new NamedKey("ui_scale");
    public static final NamedKey scaleKey = SCALE_KEY;
    public static final NamedKey<Float> MULTIPLIER_KEY = new NamedKey<>("font_multiplier");
    public static final NamedKey EDIT_MODE_KEY = new NamedKey("edit_mode");
    public static final NamedKey KEY_EQ_MODE = EDIT_MODE_KEY;
    public static final NamedKey FEATURE_ENABLED_KEY = new NamedKey("feature_enabled");
    public static final NamedKey<Boolean> KEY_ENABLED = new NamedKey<>("enabled");
    public static final NamedKey<Boolean> ENABLED_KEY = KEY_ENABLED;
    public static final NamedKey KEY_FALLBACK = new NamedKey("fallback_enabled");
    public static final NamedKey KEY_EXPANDED = new NamedKey("expanded");
    /** The gate's counter (ExpandedFlagCoroutine stores 45 there): the key PrefsFlowMapper kind 6 and the legacy copy read. */
    public static final NamedKey KEY_EXPAND_STATE = new NamedKey("config_first");
    public static final NamedKey KEY_SLOT_NAME = new NamedKey("slot_name");
    // interruption avoidance
    public static final NamedKey ALARM_KEY = new NamedKey("avoid_alarm");
    public static final NamedKey PHONE_CALL_KEY = new NamedKey("avoid_phone_call");
    public static final NamedKey VOICE_CALL_KEY = new NamedKey("avoid_voice_call");
    // engine settings stored as JSON
    public static final NamedKey<String> PROFILE_KEY = new NamedKey<>("advanced_config");
    public static final NamedKey KEY_ADVANCED = PROFILE_KEY;
    public static final NamedKey<String> SLIDER_KEY = new NamedKey<>("audiox_config");
    public static final NamedKey KEY_SCROLL = SLIDER_KEY;
    public static final NamedKey<String> DISPLAY_KEY = new NamedKey<>("filter_config");
    public static final NamedKey KEY_FILTER = DISPLAY_KEY;
    public static final NamedKey<String> ADSP_KEY = new NamedKey<>("spatial_config");
    public static final NamedKey KEY_SPATIAL = ADSP_KEY;
    public static final NamedKey<String> HAPTIC_KEY = new NamedKey<>("haptic_config");
    public static final NamedKey KEY_QUICK_SETTINGS = HAPTIC_KEY;
    public static final NamedKey<String> REVERB_KEY = new NamedKey<>("reverb_config");
    public static final NamedKey KEY_REVERB = REVERB_KEY;
    public static final NamedKey<String> STYLE_KEY = new NamedKey<>("compressor_config");
    public static final NamedKey KEY_COMPRESSOR = STYLE_KEY;
    public static final NamedKey KEY_THRESHOLD = new NamedKey("compressor_threshold");
    public static final NamedKey<String> EQ_BANDS_KEY = new NamedKey<>("eq_bands");
    public static final NamedKey KEY_EQ_BANDS = EQ_BANDS_KEY;
    public static final NamedKey<Integer> VERSION_KEY = new NamedKey<>("config_first");
    public static final NamedKey<Boolean> FLAG_KEY = new NamedKey<>("config_flag");
    public static final NamedKey<Boolean> TOGGLE_KEY = new NamedKey<>("config_toggle");
    public static final NamedKey TEXT_KEY = new NamedKey("config_text");
    public static final NamedKey FIRST_NUMBER_KEY = new NamedKey("config_first");
    public static final NamedKey SECOND_NUMBER_KEY = new NamedKey("config_second");
    public static final NamedKey KEY_FLOAT = new NamedKey("legacy_float");
    public static final NamedKey KEY_INT = new NamedKey("legacy_int");
    public static final NamedKey KEY_STRING = new NamedKey("legacy_string");
    // assistant
    public static final NamedKey<String> PROVIDER_KEY = new NamedKey<>("ai_provider");
    public static final NamedKey<String> API_KEY_KEY = new NamedKey<>("ai_api_key");
    public static final NamedKey<String> BASE_URL_KEY = new NamedKey<>("ai_base_url");
    public static final NamedKey<String> MODEL_KEY = new NamedKey<>("ai_model");
    public static final NamedKey<String> PROMPT_KEY = new NamedKey<>("ai_system_prompt");

    /** Settings writes, run one after another in the order they were offered. */
    public static final Lazy writeQueue = LazyKt.lazy(SettingsWriteQueue::new);

    public final Context context;
    public final TaggedHolder store;
    public final StateHolder5 mainFlow;
    public final StateHolder5 modeFlow;
    public final StateHolder5 languageFlow;
    public final StateHolder5 rankFlow;
    public final StateHolder5 editModeFlow;
    public final StateHolder5 featureFlow;
    public final StateHolder5 snapshotFlow;
    public final StateHolder5 interruptionFlow;
    /** The display language the screens provide to their content: {@link #modeFlow}. */
    public final StateHolder5 statsFlow;
    /**
     * Whether the main screen shows (the main activity's content gate): once the stored counter (the
     * first number kept for the legacy preferences) reached 45, which the gate's back action stores
     * ({@link #setDebugMode}); mapped by the first commit's PrefsFlowMapper kind 6.
     */
    public final StateHolder5 achievementFlow;
    /** The stored preferences as they change (the service reads its output route again on each change). */
    public final StateHolder5 slotFlow;
    /** The stored preferences as the view model's collectors take them ({@link ServiceStateCollector}; added by audio). */
    public final SyncManager executor;
    public final SyncManager dispatcher;

    /** The one set of flows on the process-wide settings data (the app context's), which every instance reads. */
    private static SaveSlotStore flows;

    public SaveSlotStore(Context context) {
        this.context = context;
        this.store = (TaggedHolder) ServiceLocator.getService(context);
        SaveSlotStore shared = flowsOf(context, core().getData());
        this.mainFlow = shared.mainFlow;
        this.modeFlow = shared.modeFlow;
        this.languageFlow = shared.languageFlow;
        this.rankFlow = shared.rankFlow;
        this.editModeFlow = shared.editModeFlow;
        this.featureFlow = shared.featureFlow;
        this.snapshotFlow = shared.snapshotFlow;
        this.interruptionFlow = shared.interruptionFlow;
        this.statsFlow = shared.statsFlow;
        this.achievementFlow = shared.achievementFlow;
        this.slotFlow = shared.slotFlow;
        this.executor = shared.executor;
        this.dispatcher = shared.dispatcher;
    }

    /**
     * The flows mapped from data, made once for it and the application (whose older preferences the mapping
     * reads): the collectors that map them stay on data for as long as it lasts (the process), so each
     * instance (an activity's, a service's, a repair step's) adds none.
     */
    private static synchronized SaveSlotStore flowsOf(Context context, StateHolder5 data) {
        Context application = context.getApplicationContext();
        if (flows == null || flows.slotFlow != data || flows.context != application) {
            flows = new SaveSlotStore(application, data);
        }
        return flows;
    }

    private SaveSlotStore(Context context, StateHolder5 data) {
        this.context = context;
        this.store = (TaggedHolder) ServiceLocator.getService(context);
        this.mainFlow = mapped(data, 0);
        this.modeFlow = mapped(data, 1);
        this.languageFlow = mapped(data, 2);
        this.rankFlow = mapped(data, 3);
        this.editModeFlow = mapped(data, 4);
        this.featureFlow = mapped(data, 5);
        this.snapshotFlow = mapped(data, 6);
        this.interruptionFlow = new StateHolder5(null);
        this.statsFlow = modeFlow;
        this.achievementFlow = new StateHolder5(Boolean.FALSE);
        this.slotFlow = data;
        this.executor = new SyncManager(data);
        this.dispatcher = this.executor;
        PrefsFlowMapper reached = new PrefsFlowMapper((value, continuation) -> {
            achievementFlow.setValue(value);
            return Unit.INSTANCE;
        }, 6);
        data.collect(prefs -> reached.invoke(prefs, null));
        data.collect(prefs -> {
            interruptionFlow.setValue(readSettings(this, (PropertySetter) prefs));
            return Unit.INSTANCE;
        });
    }

    public final StoreCore core() {
        return (StoreCore) store.target;
    }

    /** A state flow that holds the value SettingsValueMapper(which) makes of the stored preferences. */
    private StateHolder5 mapped(StateHolder5 data, int which) {
        StateHolder5 result = new StateHolder5(null);
        ValueCallback sink = (value, continuation) -> {
            result.setValue(value);
            return Unit.INSTANCE;
        };
        SettingsValueMapper mapper = new SettingsValueMapper(sink, this, which);
        data.collect(prefs -> mapper.invoke(prefs, null));
        return result;
    }

    public static InterruptionAvoidanceConfig readSettings(SaveSlotStore store, PropertySetter preferences) {
        InterruptionAvoidanceConfig stored = DataStoreProvider.loadPrefFlags(store.context);
        Boolean alarm = (Boolean) preferences.get(ALARM_KEY);
        Boolean phoneCall = (Boolean) preferences.get(PHONE_CALL_KEY);
        Boolean voiceCall = (Boolean) preferences.get(VOICE_CALL_KEY);
        return new InterruptionAvoidanceConfig(alarm != null ? alarm : stored.alarm, phoneCall != null ? phoneCall : stored.phoneCall,
                voiceCall != null ? voiceCall : stored.voiceCall);
    }

    public static SettingsSnapshot readSnapshot(SaveSlotStore store, PropertySetter preferences) {
        String json = (String) preferences.get(KEY_THEME_NAME);
        UiAppearance settings = json != null ? UiHelpers3.parseSettings(json) : DataStoreProvider.mapValue(store.context);
        Integer version = (Integer) preferences.get(KEY_MODE);
        Integer revision = (Integer) preferences.get(KEY_LEVEL);
        Boolean active = preferences.get(KEY_ENABLED);
        return new SettingsSnapshot(settings, version != null ? version : 0, revision != null ? revision : 0, active != null && active);
    }

    /** Stores a settings snapshot under its keys. */
    public static void writeSnapshot(PropertySetter preferences, SettingsSnapshot snapshot) {
        preferences.set(KEY_THEME_NAME, UiHelpers3.serializeSettings(snapshot.settings));
        preferences.set(KEY_MODE, Integer.valueOf(snapshot.version));
        preferences.set(KEY_LEVEL, Integer.valueOf(snapshot.revision));
        preferences.set(KEY_ENABLED, Boolean.valueOf(snapshot.active));
    }

    /** One line that describes a saved slot's profile. */
    public static String summaryOf(ZaldeNex backup) {
        int keyframes = backup.graphicKeyframes.size() + backup.parametricKeyframes.size();
        return backup.eqMode.name() + " · " + keyframes + " · " + backup.exportTime;
    }

    public final EditMode loadEqMode() {
        return (EditMode) editModeFlow.getValue();
    }

    /** The stored EQ edit mode (the mapped value once the store was read, else the legacy preference). */
    public final EditMode loadMode() {
        EditMode mode = loadEqMode();
        return mode != null ? mode : editMode();
    }

    /** Stores the EQ edit mode (read back by {@link #loadMode}). */
    public final void saveMode(EditMode mode) {
        core().edit(preferences -> {
            ((PropertySetter) preferences).set(EDIT_MODE_KEY, mode.name());
            return Unit.INSTANCE;
        });
    }

    /** Applies transform to the stored preferences (a MutablePreferences) and writes them. */
    public final Object upgradeSlot(kotlin.jvm.functions.Function1 transform, Object continuation) {
        core().edit(transform);
        return Unit.INSTANCE;
    }

    public final Object upgradeSlot(kotlin.jvm.functions.Function1 transform) {
        return upgradeSlot(transform, null);
    }

    /** Stores the language mode the user picked. */
    public final Object persistSnapshot(Mode mode, Object continuation) {
        core().edit(preferences -> {
            ((PropertySetter) preferences).set(MODE_KEY, Integer.valueOf(mode.ordinal()));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** Stores the interruption-avoidance flags that readSettings gives. */
    public final Object launchAction(InterruptionAvoidanceConfig config, Object continuation) {
        core().edit(preferences -> {
            PropertySetter setter = (PropertySetter) preferences;
            setter.set(ALARM_KEY, config.alarm);
            setter.set(PHONE_CALL_KEY, config.phoneCall);
            setter.set(VOICE_CALL_KEY, config.voiceCall);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** The edit mode the older settings kept, or the default one. */
    public final EditMode editMode() {
        String name = context.getSharedPreferences(PREFS_NAME, 0).getString(EDIT_MODE_KEY.name, null);
        if (name != null) {
            for (EditMode mode : EditMode.values()) {
                if (mode.name().equals(name)) {
                    return mode;
                }
            }
        }
        return EditMode.DEFAULT;
    }

    /** Stores the UI scale. */
    public final Object scaleValue(float value, Object continuation) {
        core().edit(preferences -> {
            ((PropertySetter) preferences).set(SCALE_KEY, Float.valueOf(value));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** Opens or closes the gate: the first commit's edit block stores the counter at 45 (or 0) and its flag. */
    public final Object setDebugMode(boolean enabled, Object continuation) {
        core().edit(preferences -> new ExpandedFlagCoroutine(enabled, null).apply2(preferences, null));
        return Unit.INSTANCE;
    }

    /** The current stored preferences (read from the file the first time). */
    public final Object loadSlots(Object continuation) {
        return core().current();
    }

    public final Map<Object, Object> asMap() {
        return core().current().asMap();
    }

    /** What the first commit's mapping of that kind (PrefsFlowMapper) makes of the stored preferences. */
    public static Object mappedBy(int kind, PropertySetter preferences) {
        Object[] read = new Object[1];
        new PrefsFlowMapper((value, continuation) -> {
            read[0] = value;
            return Unit.INSTANCE;
        }, kind).invoke(preferences, null);
        return read[0];
    }

    /** The assistant's stored settings, as the first commit's mapping of them (PrefsFlowMapper kind 8) reads them. */
    public final AiSettings loadSlot() {
        return (AiSettings) mappedBy(8, core().current());
    }

    // ---- the repair steps and the start ----

    /** The keys whose values are JSON documents, each read by its own parser. */
    private static final NamedKey[] JSON_KEYS = {VALUE_KEY, KEY_THEME_NAME, PROFILE_KEY, SLIDER_KEY, DISPLAY_KEY, ADSP_KEY,
            HAPTIC_KEY, REVERB_KEY, STYLE_KEY, EQ_BANDS_KEY};

    /** Waits until the settings writes offered so far were made; false: waiting repairs nothing (the step's "changed"). */
    public final Object checkPending(Object continuation) {
        try {
            ((SettingsWriteQueue) writeQueue.getValue()).executor.submit(() -> { }).get();
            return Boolean.FALSE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    /** Removes the stored JSON settings that no longer parse, so that their defaults apply again; true when it removed one. */
    public final Object resetSlots(Object continuation) {
        boolean[] removed = {false};
        try {
            core().edit(preferences -> {
                PropertySetter mutable = (PropertySetter) preferences;
                for (NamedKey key : JSON_KEYS) {
                    Object value = mutable.get(key);
                    if (value != null && !isJson(value)) {
                        mutable.remove(key);
                        removed[0] = true;
                    }
                }
                return Unit.INSTANCE;
            });
            return Boolean.valueOf(removed[0]);
        } catch (RuntimeException e) {
            return Boolean.FALSE;
        }
    }

    private static boolean isJson(Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        try {
            new org.json.JSONTokener((String) value).nextValue();
            return true;
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    /** A copy of every stored value by key. */
    public final Object collectSlots(Object continuation) {
        return new java.util.LinkedHashMap(asMap());
    }

    /** Reads the store once (running its migrations) before the first screen reads it. */
    public final Object clearSlots(Object continuation) {
        core().getData();
        return Unit.INSTANCE;
    }

    /** The stored settings as one JSON object: each value under its key's name. */
    public final Object loadFromJson(Object continuation) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (Map.Entry entry : (java.util.Set<Map.Entry>) core().current().getMap().entrySet()) {
                Object value = entry.getValue();
                json.put(((NamedKey) entry.getKey()).name, value instanceof java.util.Set ? new org.json.JSONArray((java.util.Set) value) : value);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
