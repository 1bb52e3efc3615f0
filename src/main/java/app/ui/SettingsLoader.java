/*
 * Reads the stored theme name, mode, level and enabled flag through a PropertySetter, falling back
 * to SharedPreferences or DataStoreProvider when a value is missing or its read fails, and builds
 * a SettingsSnapshot from them. The snapshot is then migrated when its version is 1 or lower, and
 * all four values are written back through the same setter. apply2 creates a fresh loader bound to
 * the setter and runs invokeSuspend directly with Unit, so the whole load and write happens in one
 * call.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsLoader extends ArityLambda implements TwoArgFunction {
    public Object value;
    public final SaveSlotStore store;
    public final SharedPreferences prefs;

    public SettingsLoader(SaveSlotStore store, SharedPreferences preferences, ResultSink continuation) {
        super(2, continuation);
        this.store = store;
        this.prefs = preferences;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object value) {
        SettingsLoader loader = new SettingsLoader(this.store, this.prefs, continuation);
        loader.value = value;
        return loader;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        PropertySetter setter = (PropertySetter) first;
        SettingsLoader loader = (SettingsLoader) create((ResultSink) second, setter);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in stops the load here before any read.
        ComposeSupport.throwIfError(result);
        PropertySetter setter = (PropertySetter) value;
        Object storedName;
        try {
            // Each read is guarded: a throw, including a ClassCastException when the entry holds
            // another type, is turned into a value by ComposeSupport.wrapError, and a Failure then
            // counts as absent so the value falls back instead of aborting.
            storedName = (String) setter.get(SaveSlotStore.KEY_THEME_NAME);
        } catch (Throwable e) {
            storedName = ComposeSupport.wrapError(e);
        }
        boolean failed = storedName instanceof Failure;
        Object none = null;
        String themeName = (String) (failed ? null : storedName);
        Object storedMode;
        try {
            storedMode = (Integer) setter.get(SaveSlotStore.KEY_MODE);
        } catch (Throwable e) {
            storedMode = ComposeSupport.wrapError(e);
        }
        Integer mode = (Integer) (storedMode instanceof Failure ? null : storedMode);
        SharedPreferences prefs = this.prefs;
        int modeInt;
        if (mode != null) {
            modeInt = mode;
        } else {
            Object prefMode;
            try {
                // A missing mode is read from SharedPreferences with default 0, and if that read
                // fails too the mode becomes 0.
                int stored = prefs.getInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
                prefMode = new Integer(stored);
            } catch (Throwable e) {
                prefMode = ComposeSupport.wrapError(e);
            }
            Integer fallback = new Integer(0);
            modeInt = ((Number) (prefMode instanceof Failure ? fallback : prefMode)).intValue();
        }
        Object storedLevel;
        try {
            storedLevel = (Integer) setter.get(SaveSlotStore.KEY_LEVEL);
        } catch (Throwable e) {
            storedLevel = ComposeSupport.wrapError(e);
        }
        Integer level = (Integer) (storedLevel instanceof Failure ? null : storedLevel);
        SaveSlotStore store = this.store;
        int levelInt;
        if (level != null) {
            levelInt = level;
        } else {
            DataStoreProvider provider = SaveSlotStore.Companion;
            Context context = store.context;
            provider.getClass();
            // Unlike the other fallbacks, this DataStoreProvider read sits outside any try, so a
            // throw here propagates out of invokeSuspend.
            levelInt = DataStoreProvider.getStoredInt(context);
        }
        Object storedFlag;
        try {
            storedFlag = setter.get(SaveSlotStore.KEY_ENABLED);
        } catch (Throwable e) {
            storedFlag = ComposeSupport.wrapError(e);
        }
        Boolean flag = (Boolean) (!(storedFlag instanceof Failure) ? storedFlag : none);
        boolean flagValue;
        if (flag != null) {
            flagValue = flag;
        } else {
            Object prefFlag;
            try {
                // A missing flag is read from SharedPreferences with default false, and becomes
                // false again if that read fails.
                prefFlag = prefs.getBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
            } catch (Throwable e) {
                prefFlag = ComposeSupport.wrapError(e);
            }
            Boolean falseValue = Boolean.FALSE;
            flagValue = (Boolean) (prefFlag instanceof Failure ? falseValue : prefFlag);
        }
        UiAppearance settings;
        // A stored theme name is parsed by UiHelpers3.parseSettings; without one, the settings
        // come from DataStoreProvider.mapValue.
        if (themeName != null) {
            SaveSlotStore.Companion.getClass();
            settings = UiHelpers3.parseSettings(themeName);
        } else {
            DataStoreProvider provider = SaveSlotStore.Companion;
            Context context = store.context;
            provider.getClass();
            settings = DataStoreProvider.mapValue(context);
        }
        SettingsSnapshot snapshot = new SettingsSnapshot(settings, modeInt, levelInt, flagValue);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int version = snapshot.version;
        // Migration only touches versions 1 and below: version 1, active, revision 30 is rebuilt
        // with active false; version 1 with revision 45 stays; version 0 with revision 60 becomes
        // a fresh UiAppearance at version 1, revision 44, inactive; version 2 is left alone.
        if (version <= 1) {
            int revision = snapshot.revision;
            if (version == 1) {
                if (snapshot.active && revision < 45) {
                    String key = StringDecoders.decode(new byte[]{}, new byte[]{});
                    UiAppearance settings2 = snapshot.settings;
                    Preconditions.checkNotNull(settings2, key);
                    snapshot = new SettingsSnapshot(settings2, version, revision, false);
                }
            } else {
                // Any version below 1 is reset to default settings, with the revision clamped into
                // 0 to 44.
                snapshot = new SettingsSnapshot(new UiAppearance(), 1, MathUtils.coerceInInt(revision, 0, 44), false);
            }
        }
        // All four values are written back even when nothing changed, so the setter ends up
        // holding the migrated snapshot, with its settings in serialized form.
        setter.set(SaveSlotStore.KEY_THEME_NAME, UiHelpers3.serializeSettings(snapshot.settings));
        setter.set(SaveSlotStore.KEY_MODE, new Integer(snapshot.version));
        setter.set(SaveSlotStore.KEY_LEVEL, new Integer(snapshot.revision));
        setter.set(SaveSlotStore.KEY_ENABLED, snapshot.active);
        return Unit.INSTANCE;
    }
}
