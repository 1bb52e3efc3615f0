/*
 * Suspend lambda run inside a preferences edit that saves a full ZaldeNex snapshot plus per-slot
 * records. It first parses the JSON string currently under KEY_SLOT_NAME and hands it to
 * AudioBridge.consume, then overwrites that key with the slot name, stores the eq mode name and
 * seven sections of the snapshot as JSON from DataStoreProvider, removes every key matching three
 * prefixes, and finally writes three entries for each AudioDeviceSlot in $timestamp. create binds
 * a copy of the captured values to a new edit target, and apply2 runs it at once.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class SlotPreferencesSaver extends ArityLambda implements TwoArgFunction {
    /**
     * Snapshot being saved; every section read below must be non-null or the save aborts.
     */
    public final ZaldeNex $entry;
    public final String $slotName;
    /**
     * Its profiles map must hold a profile for every slot in $timestamp, since the summary lookup
     * uses MapUtils.getOrThrow.
     */
    public final SavedAudioState $summaries;
    /**
     * Maps each AudioDeviceSlot to the non-null data string written under slot_data_ plus the
     * slot's key; iteration follows insertion order.
     */
    public final LinkedHashMap $timestamp;
    /**
     * The one time string stored as slot_time_ for every slot in this save.
     */
    public final String $savedAt;
    public final SaveSlotStore $slots;
    /**
     * The PropertySetter being edited, set by create before invokeSuspend reads it.
     */
    public Object p$0;

    public SlotPreferencesSaver(SaveSlotStore appSettings, String str, ZaldeNex fullBackup, LinkedHashMap linkedHashMap, String str2, SavedAudioState savedAudioState, ResultSink resultSink) {
        super(2, resultSink);
        this.$slots = appSettings;
        this.$slotName = str;
        this.$entry = fullBackup;
        this.$timestamp = linkedHashMap;
        this.$savedAt = str2;
        this.$summaries = savedAudioState;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        SaveSlotStore appSettings = this.$slots;
        String str = this.$slotName;
        ZaldeNex fullBackup = this.$entry;
        SlotPreferencesSaver slotPreferencesSaver = new SlotPreferencesSaver(appSettings, str, fullBackup, this.$timestamp, this.$savedAt, this.$summaries, resultSink);
        slotPreferencesSaver.p$0 = obj;
        return slotPreferencesSaver;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Runs the body synchronously on a fresh instance and returns Unit whatever invokeSuspend
        // returns.
        SlotPreferencesSaver slotPreferencesSaver = (SlotPreferencesSaver) create((ResultSink) obj2, (PropertySetter) obj);
        Unit unit = Unit.INSTANCE;
        slotPreferencesSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        PropertySetter propertySetter = (PropertySetter) this.p$0;
        Object current;
        // Reading and parsing are each wrapped, so an absent, unreadable or malformed value only
        // skips AudioBridge.consume and never stops the save.
        try {
            current = (String) propertySetter.get(SaveSlotStore.KEY_SLOT_NAME);
        } catch (Throwable th) {
            current = ComposeSupport.wrapError(th);
        }
        String value = (String) (current instanceof Failure ? null : current);
        if (value != null) {
            Object parsed;
            try {
                parsed = new JSONObject(value);
            } catch (Throwable th) {
                parsed = ComposeSupport.wrapError(th);
            }
            JSONObject json = (JSONObject) (!(parsed instanceof Failure) ? parsed : null);
            if (json != null) {
                AudioBridge.consume(json);
            }
        }
        // The previous value was read above, before this overwrite, so consume receives the old
        // contents rather than the new slot name.
        propertySetter.set(SaveSlotStore.KEY_SLOT_NAME, this.$slotName);
        propertySetter.set(SaveSlotStore.KEY_EQ_MODE, this.$entry.eqMode.name());
        NamedKey stringKey3 = SaveSlotStore.KEY_EQ_BANDS;
        EqualizerBands equalizerBands = this.$entry.mbcConfig;
        if (equalizerBands == null) {
            // A null section throws IllegalArgumentException before later keys are set; keys
            // already set in this edit stay in propertySetter.
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        }
        SaveSlotStore.Companion.getClass();
        propertySetter.set(stringKey3, DataStoreProvider.eqListToJson(equalizerBands));
        NamedKey eqData = SaveSlotStore.KEY_COMPRESSOR;
        CompressorParams compressorParams = this.$entry.limiterConfig;
        if (compressorParams == null) {
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        }
        propertySetter.set(eqData, DataStoreProvider.compressorToJson(compressorParams));
        NamedKey eqInfo = SaveSlotStore.KEY_THRESHOLD;
        // The compressor threshold is stored again on its own as a Float, alongside the full
        // compressor JSON.
        float f = compressorParams.threshold;
        propertySetter.set(eqInfo, new Float(f));
        NamedKey limiterData = SaveSlotStore.KEY_ADVANCED;
        ProfileConfig masterVolumeControlBaseUnitConfig = this.$entry.dapConfig;
        if (masterVolumeControlBaseUnitConfig == null) {
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        }
        propertySetter.set(limiterData, DataStoreProvider.advancedToJson(masterVolumeControlBaseUnitConfig));
        NamedKey samsungConfigKey = SaveSlotStore.KEY_SCROLL;
        ScrollFlags flags = this.$entry.colorOsConfig;
        if (flags == null) {
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        }
        propertySetter.set(samsungConfigKey, DataStoreProvider.scrollFlagsToJson(flags));
        NamedKey compressorData = SaveSlotStore.KEY_FILTER;
        DisplayOptions displayOptions = this.$entry.vivoConfig;
        if (displayOptions == null) {
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        }
        propertySetter.set(compressorData, DataStoreProvider.filterToJson(displayOptions));
        NamedKey filterData = SaveSlotStore.KEY_SPATIAL;
        AdspSpatialConfig adspSpatialConfig = this.$entry.adspSpatialConfig;
        if (adspSpatialConfig == null) {
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        }
        propertySetter.set(filterData, DataStoreProvider.spatialToJson(adspSpatialConfig));
        NamedKey spatialData = SaveSlotStore.KEY_QUICK_SETTINGS;
        HapticConfig hapticConfig = this.$entry.hapticConfig;
        if (hapticConfig == null) {
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        }
        propertySetter.set(spatialData, DataStoreProvider.quickSettingsToJson(hapticConfig));
        NamedKey spatialEnabled = SaveSlotStore.KEY_REVERB;
        EnvironmentalReverbConfig reverbConfig = this.$entry.reverbConfig;
        if (reverbConfig == null) {
            throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
        }
        propertySetter.set(spatialEnabled, DataStoreProvider.reverbToJson(reverbConfig));
        Map<NamedKey, Object> map = propertySetter.asMap();
        // collect every key under one of the three prefixes, then remove them
        ArrayList arrayList2 = new ArrayList();
        // Matching keys are gathered first and removed in a second loop, so nothing is removed
        // while the key set is being iterated.
        for (Object obj2 : map.keySet()) {
            NamedKey preferenceKey = (NamedKey) obj2;
            if (StringMatcher.startsWith(preferenceKey.name, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringMatcher.startsWith(preferenceKey.name, StringDecoders.decode(new byte[]{}, new byte[]{}), false) || StringMatcher.startsWith(preferenceKey.name, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                arrayList2.add(obj2);
            }
        }
        for (Object obj2 : arrayList2) {
            NamedKey preferenceKey = (NamedKey) obj2;
            Preconditions.checkParameter(preferenceKey, "key");
            if (propertySetter.frozen.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            propertySetter.preferencesMap.remove(preferenceKey);
        }
        // Runs after the prefix removal, so the slot entries written here survive it whatever the
        // prefixes are; for a slot whose key is k it writes slot_data_k, slot_time_k and
        // slot_summary_k.
        for (Map.Entry entry : (Set<Map.Entry>) this.$timestamp.entrySet()) {
            AudioDeviceSlot audioDeviceSlot = (AudioDeviceSlot) entry.getKey();
            Object obj3 = entry.getValue();
            Preconditions.checkNotNull(obj3, StringDecoders.decode(new byte[]{}, new byte[]{}));
            String str = (String) obj3;
            propertySetter.put(MathUtils.createNamedSpecShort("slot_data_" + audioDeviceSlot.key), str);
            propertySetter.put(MathUtils.createNamedSpecShort("slot_time_" + audioDeviceSlot.key), this.$savedAt);
            // The summary text comes from SaveSlotStore.summaryOf applied to the slot's profile
            // from $summaries.
            propertySetter.put(MathUtils.createNamedSpecShort("slot_summary_" + audioDeviceSlot.key), SaveSlotStore.summaryOf((ZaldeNex) MapUtils.getOrThrow(audioDeviceSlot, this.$summaries.profiles)));
        }
        return Unit.INSTANCE;
    }
}
