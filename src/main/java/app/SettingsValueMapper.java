/*
 * Maps one preferences snapshot into a single typed setting and hands it to downstream; which
 * chooses the setting: 0 UiAppearance, 1 Mode, 2 LanguageCode, 3 a float scale, 4 EditMode, 5 a
 * feature flag, anything else a full SettingsSnapshot. Every branch is the same hand-written
 * suspend step: get a continuation, read at label 0, set label 1 and call downstream, and on
 * resume at label 1 only rethrow a stored failure. The result is COROUTINE_SUSPENDED when
 * downstream suspends and Unit otherwise. Missing or unreadable keys fall back to values derived
 * from settings.context.
 */
package app;

import app.ui.EditMode;
import app.ui.PropertySetter;
import app.ui.Mode;
import app.ui.EnumEntriesList;
import app.ui.ResultSink;
import app.ui.SaveSlotStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.UiHelpers3;
import app.ui.ValueCallback;
import app.ui.Failure;
import app.ui.StringDecoders;
import kotlin.Unit;
import app.ui.Composables;
import app.ui.ComposeSupport;
import app.ui.SnapshotContinuation;
import android.content.Context;
import app.ui.LanguageCode;
import app.ui.UiAppearance;
import app.ui.SettingsSnapshot;
import app.ui.DataStoreProvider;
import app.ui.DelegatingContinuation;
import app.ui.OwnedSuspendState;
import app.ui.PreferenceLoader;

public final class SettingsValueMapper implements ValueCallback, PreferenceLoader {
    /**
     * Selects the branch of invoke; negative values and values above 5 all take the snapshot
     * branch.
     */
    public final int which;
    /**
     * Receives each mapped value; its return alone decides whether invoke reports suspension.
     */
    public final ValueCallback downstream;
    /**
     * Supplies the fallbacks: its context feeds the SharedPreferences and DataStoreProvider
     * lookups, and editMode() gives the default EditMode name.
     */
    public final SaveSlotStore settings;

    public SettingsValueMapper(ValueCallback downstream, SaveSlotStore settings, int which) {
        this.which = which;
        this.downstream = downstream;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value, ResultSink resultSink) {
        Object result = Unit.INSTANCE;
        ValueCallback downstream = this.downstream;
        SaveSlotStore settings = this.settings;
        // Compared by identity against downstream's return value to detect suspension.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (which) {
            case 0:
                {
                    ValueContinuation continuation;
                    // Reuse the continuation when it is already running this call
                    reuse: {
                        if (resultSink instanceof ValueContinuation) {
                            continuation = (ValueContinuation) resultSink;
                            int label = continuation.label;
                            // A set sign bit means re-entry with this branch's own continuation
                            // type. Subtracting Integer.MIN_VALUE clears only that bit, so
                            // 0x80000001 becomes label 1.
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        // Any other sink, or one without the bit, becomes the completion of a
                        // fresh continuation.
                        continuation = new ValueContinuation(this, resultSink);
                    }
                    Object previous = continuation.result;
                    int label = continuation.label;
                    // Label 1 means downstream already ran, so only a stored failure matters. Any
                    // other nonzero label throws IllegalStateException.
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                        ComposeSupport.throwIfError(previous);
                    } else {
                        ComposeSupport.throwIfError(previous);
                        PropertySetter propertySetter = (PropertySetter) value;
                        Object read;
                        // The cast sits inside the try, so a value of the wrong type becomes a
                        // Failure, just like a read error, and then turns into null.
                        try {
                            read = (String) propertySetter.get(SaveSlotStore.VALUE_KEY);
                        } catch (Throwable e) {
                            read = ComposeSupport.wrapError(e);
                        }
                        // null, whether the key is missing or the read failed, selects the
                        // context-based default instead of parsing.
                        String s = (String) (read instanceof Failure ? null : read);
                        UiAppearance settingValue;
                        if (s != null) {
                            // getClass() here only forces a NullPointerException if the companion
                            // reference is null.
                            SaveSlotStore.Companion.getClass();
                            settingValue = UiHelpers3.parseSettings(s);
                        } else {
                            DataStoreProvider store = SaveSlotStore.Companion;
                            Context context = settings.context;
                            store.getClass();
                            settingValue = DataStoreProvider.mapValue(context);
                        }
                        // The label is set before downstream runs, so a later resume of this
                        // continuation skips the read.
                        continuation.label = 1;
                        // Only the suspended marker is passed up; any other downstream result is
                        // replaced by Unit.
                        if (downstream.invoke(settingValue, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            case 1:
                {
                    ModeContinuation continuation;
                    // Reuse the continuation when it is already running this call
                    reuse: {
                        if (resultSink instanceof ModeContinuation) {
                            continuation = (ModeContinuation) resultSink;
                            int label = continuation.label;
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new ModeContinuation(this, resultSink);
                    }
                    Object previous = continuation.result;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        ComposeSupport.throwIfError(previous);
                    } else {
                        ComposeSupport.throwIfError(previous);
                        PropertySetter propertySetter = (PropertySetter) value;
                        Object read;
                        try {
                            // Same try-wrapped cast as in branch 0, so a non-Integer value counts
                            // as a failure.
                            read = (Integer) propertySetter.get(SaveSlotStore.MODE_KEY);
                        } catch (Throwable e) {
                            read = ComposeSupport.wrapError(e);
                        }
                        boolean failed = read instanceof Failure;
                        Integer storedIndex = null;
                        Integer index = (Integer) (failed ? null : read);
                        EnumEntriesList entries = Mode.ALL;
                        // The stored preference is fetched before the setter value is checked, so
                        // this lookup happens on every call.
                        Object stored = settings.context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getAll()
                                .get(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        if (index == null) {
                            index = null;
                        }
                        int intValue;
                        // The setter index is kept only within [0, entries.size()). With 3
                        // entries, an index of 5 or -1 is dropped and the stored value is tried
                        // next.
                        if (index == null || (intValue = index.intValue()) < 0 || intValue >= entries.size()) {
                            index = null;
                        }
                        int ordinal;
                        if (index != null) {
                            ordinal = index;
                        } else {
                            Integer storedInteger;
                            // A stored value counts only if it is an Integer.
                            if (stored instanceof Integer) {
                                storedInteger = (Integer) stored;
                            } else {
                                storedInteger = null;
                            }
                            if (storedInteger != null) {
                                int storedValue = storedInteger.intValue();
                                if (storedValue >= 0 && storedValue < entries.size()) {
                                    storedIndex = storedInteger;
                                }
                            }
                            // With no usable index, Mode.FALLBACK's ordinal is used. For example,
                            // setter 5, stored 1 and size 3 give entries.get(1).
                            ordinal = storedIndex != null ? storedIndex.intValue() : Mode.FALLBACK.ordinal();
                        }
                        Object mode = entries.get(ordinal);
                        continuation.label = 1;
                        if (downstream.invoke(mode, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            case 2:
                {
                    LanguageContinuation continuation;
                    // Reuse the continuation when it is already running this call
                    reuse: {
                        if (resultSink instanceof LanguageContinuation) {
                            continuation = (LanguageContinuation) resultSink;
                            int label = continuation.label;
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new LanguageContinuation(this, resultSink);
                    }
                    Object previous = continuation.result;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                        ComposeSupport.throwIfError(previous);
                    } else {
                        ComposeSupport.throwIfError(previous);
                        PropertySetter propertySetter = (PropertySetter) value;
                        DataStoreProvider store = LanguageCode.SETTINGS_STORE;
                        Object read;
                        try {
                            read = (String) propertySetter.get(SaveSlotStore.LANGUAGE_KEY);
                        } catch (Throwable e) {
                            read = ComposeSupport.wrapError(e);
                        }
                        Object fromSetter = read instanceof Failure ? null : read;
                        Object stored = settings.context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getAll()
                                .get(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        // Precedence is the setter value, then the stored preference, then
                        // LanguageCode.DEFAULT.code. The first value that asStringOrNull turns
                        // into a non-null string wins.
                        String code = Composables.asStringOrNull(fromSetter);
                        if (code == null) {
                            code = Composables.asStringOrNull(stored);
                            if (code == null) {
                                code = LanguageCode.DEFAULT.code;
                            }
                        }
                        store.getClass();
                        // By this point code is non-null, and findThemeByName resolves it to a
                        // LanguageCode.
                        LanguageCode languageCode = DataStoreProvider.findThemeByName(code);
                        continuation.label = 1;
                        if (downstream.invoke(languageCode, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            case 3:
                {
                    ScaleContinuation continuation;
                    // Reuse the continuation when it is already running this call
                    reuse: {
                        if (resultSink instanceof ScaleContinuation) {
                            continuation = (ScaleContinuation) resultSink;
                            int label = continuation.label;
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new ScaleContinuation(this, resultSink);
                    }
                    Object previous = continuation.result;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                        ComposeSupport.throwIfError(previous);
                    } else {
                        ComposeSupport.throwIfError(previous);
                        PropertySetter propertySetter = (PropertySetter) value;
                        Object read;
                        try {
                            read = (Float) propertySetter.get(SaveSlotStore.SCALE_KEY);
                        } catch (Throwable e) {
                            read = ComposeSupport.wrapError(e);
                        }
                        // One float comes from the setter value (null after a failure) together
                        // with the stored preference entry, through toFloatOrDefault.
                        float f = Composables.toFloatOrDefault(read instanceof Failure ? null : read,
                                settings.context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getAll()
                                .get(StringDecoders.decode(new byte[]{},
                                new byte[]{})));
                        // Boxed because downstream takes an Object.
                        Float boxed = new Float(f);
                        continuation.label = 1;
                        if (downstream.invoke(boxed, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            case 4:
                {
                    DelegatingContinuation continuation;
                    // Reuse the continuation when it is already running this call
                    reuse: {
                        if (resultSink instanceof DelegatingContinuation) {
                            continuation = (DelegatingContinuation) resultSink;
                            int label = continuation.label;
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new DelegatingContinuation(this, resultSink);
                    }
                    Object previous = continuation.result;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        ComposeSupport.throwIfError(previous);
                    } else {
                        ComposeSupport.throwIfError(previous);
                        // Unlike the earlier branches, get and the cast are outside any try, so a
                        // read error or a non-String value throws out of invoke.
                        String s = (String) ((PropertySetter) value).get(SaveSlotStore.EDIT_MODE_KEY);
                        // A missing key falls back to the name of settings.editMode().
                        String name = s == null ? settings.editMode().name() : s;
                        EditMode editMode;
                        // valueOf throws IllegalArgumentException for a name matching no constant;
                        // the catch maps that case to EditMode.oo.
                        try {
                            editMode = EditMode.valueOf(name);
                        } catch (Exception e) {
                            editMode = EditMode.oo;
                        }
                        continuation.label = 1;
                        if (downstream.invoke(editMode, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            case 5:
                {
                    OwnedSuspendState continuation;
                    // Reuse the continuation when it is already running this call
                    reuse: {
                        if (resultSink instanceof OwnedSuspendState) {
                            continuation = (OwnedSuspendState) resultSink;
                            int label = continuation.label;
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new OwnedSuspendState(this, resultSink);
                    }
                    Object previous = continuation.result;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                        ComposeSupport.throwIfError(previous);
                    } else {
                        ComposeSupport.throwIfError(previous);
                        // Also unguarded, so a non-Boolean value throws ClassCastException.
                        Boolean b = (Boolean) ((PropertySetter) value).get(SaveSlotStore.FEATURE_ENABLED_KEY);
                        boolean booleanValue;
                        // Only a missing key consults DataStoreProvider.isFeatureEnabled; a stored
                        // false is kept as it is.
                        if (b != null) {
                            booleanValue = b;
                        } else {
                            DataStoreProvider store = SaveSlotStore.Companion;
                            Context context = settings.context;
                            store.getClass();
                            booleanValue = DataStoreProvider.isFeatureEnabled(context);
                        }
                        Boolean boxed = booleanValue;
                        continuation.label = 1;
                        if (downstream.invoke(boxed, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            default:
                {
                    SnapshotContinuation continuation;
                    // Reuse the continuation when it is already running this call
                    reuse: {
                        if (resultSink instanceof SnapshotContinuation) {
                            continuation = (SnapshotContinuation) resultSink;
                            int label = continuation.label;
                            if ((label & 0x80000000) != 0) {
                                continuation.label = label - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new SnapshotContinuation(this, resultSink);
                    }
                    Object previous = continuation.result;
                    int label = continuation.label;
                    if (label != 0) {
                        if (label != 1) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                        ComposeSupport.throwIfError(previous);
                    } else {
                        ComposeSupport.throwIfError(previous);
                        // readSnapshot builds the whole snapshot from settings and the same
                        // PropertySetter, with no per-key fallback logic here.
                        SettingsSnapshot snapshot = SaveSlotStore.readSnapshot(settings, (PropertySetter) value);
                        continuation.label = 1;
                        if (downstream.invoke(snapshot, continuation) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
        }
    }
}
