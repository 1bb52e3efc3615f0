/*
 * Builds a sanitized copy of a ZaldeNex settings snapshot. Each keyframe map keeps only positions
 * 0..100, and its values are rebuilt with every float clamped into a fixed range. Each optional
 * sub-configuration gets a default when it is null and is then clamped, normalized or copied with
 * clamped fields. Locked cards are intersected with the known set, and a professional
 * configuration is reset and sanitized recursively. All pieces go into one ZaldeNex.copy call, and
 * PresetFactory.withDefaults is applied to the result when its tuning mode is Status.INSTANCE.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import app.ZaldeNex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SettingsSanitizer {
    /**
     * The class has no fields, so this shared instance carries no state, and sanitize is static
     * anyway.
     */
    public static final SettingsSanitizer INSTANCE = new SettingsSanitizer();

    // Non-finite values fall back to defaults, finite ones are clamped into range.
    public static ZaldeNex sanitize(ZaldeNex backup) {
        // Keyframe maps only keep positions 0..100
        LinkedHashMap graphicFiltered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) backup.graphicKeyframes.entrySet()) {
            // Keys must be Number instances, or the cast throws. For example, position 101 or -1
            // drops the whole entry.
            int position = ((Number) entry.getKey()).intValue();
            if (position >= 0 && position < 101) {
                graphicFiltered.put(entry.getKey(), entry.getValue());
            }
        }
        // The map is sized for the filtered count. Because it is a LinkedHashMap, the keyframes
        // keep the order in which the backup map iterated them.
        Map linkedHashMap = new LinkedHashMap(MapUtils.initialCapacity(graphicFiltered.size()));
        for (Map.Entry entry : (Set<Map.Entry>) graphicFiltered.entrySet()) {
            Object obj = entry.getKey();
            EqualizerPreset equalizerPreset = (EqualizerPreset) entry.getValue();
            Iterable iterable = equalizerPreset.bands;
            // The initial capacity is the band count when bands is a Collection, and 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ParametricEqBand parametricEqBand : (Iterable<ParametricEqBand>) iterable) {
                float frequency = parametricEqBand.frequency;
                Float sanitizeFloat = frequency;
                if (Float.isNaN(frequency) || Float.isInfinite(frequency)) {
                    sanitizeFloat = null;
                }
                // Frequency is clamped to 20..20000, so 25000 becomes 20000. NaN or an infinity
                // becomes 1000.
                float coerceInFloat = sanitizeFloat != null ? MathUtils.coerceInFloat(sanitizeFloat.floatValue(), 20.0f, 20000.0f) : 1000.0f;
                float gain = parametricEqBand.gain;
                Float sanitizeFloat2 = gain;
                if (Float.isNaN(gain) || Float.isInfinite(gain)) {
                    sanitizeFloat2 = null;
                }
                // Gain is clamped to -40..40, so -50 becomes -40. A non-finite gain becomes 0.
                float coerceInFloat3 = sanitizeFloat2 != null ? MathUtils.coerceInFloat(sanitizeFloat2.floatValue(), -40.0f, 40.0f) : 0.0f;
                float q = parametricEqBand.q;
                Float sanitizeFloat3 = q;
                if (Float.isNaN(q) || Float.isInfinite(q)) {
                    sanitizeFloat3 = null;
                }
                // Q is clamped to 0.1..20, so 0.05 becomes 0.1. A non-finite Q becomes 0.85.
                float coerceInFloat2 = sanitizeFloat3 != null ? MathUtils.coerceInFloat(sanitizeFloat3.floatValue(), 0.1f, 20.0f) : 0.85f;
                // Each band is rebuilt from the original with the three sanitized values, so the
                // list keeps one band per input band and in the same order.
                arrayList.add(ParametricEqBand.copy(parametricEqBand, coerceInFloat, coerceInFloat3, coerceInFloat2, 24));
            }
            // The preset is copied with the sanitized band list in place of its original bands.
            linkedHashMap.put(obj, EqualizerPreset.copy(equalizerPreset, null, arrayList, 3));
        }
        LinkedHashMap parametricFiltered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) backup.parametricKeyframes.entrySet()) {
            int position = ((Number) entry.getKey()).intValue();
            if (position >= 0 && position < 101) {
                parametricFiltered.put(entry.getKey(), entry.getValue());
            }
        }
        Map linkedHashMap2 = new LinkedHashMap(MapUtils.initialCapacity(parametricFiltered.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) parametricFiltered.entrySet()) {
            Object obj2 = entry2.getKey();
            Iterable iterable2 = (List) entry2.getValue();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (LabeledRange labeledRange : (Iterable<LabeledRange>) iterable2) {
                float start = labeledRange.start;
                Float sanitizeFloat4 = start;
                if (Float.isNaN(start) || Float.isInfinite(start)) {
                    sanitizeFloat4 = null;
                }
                // Start uses the frequency rules: 20..20000, with 1000 when not finite.
                float f = sanitizeFloat4 != null ? MathUtils.coerceInFloat(sanitizeFloat4.floatValue(), 20.0f, 20000.0f) : 1000.0f;
                float end = labeledRange.end;
                Float sanitizeFloat5 = end;
                if (Float.isNaN(end) || Float.isInfinite(end)) {
                    sanitizeFloat5 = null;
                }
                // End uses the gain rules: -40..40, with 0 when not finite.
                float f2 = sanitizeFloat5 != null ? MathUtils.coerceInFloat(sanitizeFloat5.floatValue(), -40.0f, 40.0f) : 0.0f;
                double duration = labeledRange.duration;
                Double sanitizeDouble = duration;
                if (Double.isNaN(duration) || Double.isInfinite(duration)) {
                    sanitizeDouble = null;
                }
                // Duration is clamped to 0.05..50, so 0 becomes 0.05. NaN or an infinity becomes
                // 1.0.
                double d = sanitizeDouble != null ? MathUtils.coerceInDouble(sanitizeDouble.doubleValue(), 0.05d, 50.0d) : 1.0d;
                EntryList entries = RangeLabel.entries;
                String s;
                // The label is kept only if it names a RangeLabel constant
                matched:
                {
                    if (entries == null || !entries.isEmpty()) {
                        // Each RangeLabel constant's name() is compared with the stored label. On
                        // the first match the block is left with s still holding the original
                        // label.
                        IndexedIterator it = new IndexedIterator(0, entries);
                        while (it.hasNext()) {
                            String name = ((RangeLabel) it.next()).name();
                            s = labeledRange.label;
                            if (Preconditions.areEqual(name, s)) {
                                break matched;
                            }
                        }
                    }
                    // This is reached only when no constant matched, and the label is then
                    // replaced by what StringDecoders.decode returns.
                    s = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                // A new LabeledRange is built, so the entry keeps its position in the list with
                // all four fields sanitized.
                arrayList2.add(LabeledRange.of(f, f2, d, s));
            }
            linkedHashMap2.put(obj2, arrayList2);
        }
        LinkedHashMap graphicDapFiltered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) backup.graphicDapBassKeyframes.entrySet()) {
            int position = ((Number) entry.getKey()).intValue();
            if (position >= 0 && position < 101) {
                graphicDapFiltered.put(entry.getKey(), entry.getValue());
            }
        }
        Map mapToDapBassKeyframes = new LinkedHashMap(MapUtils.initialCapacity(graphicDapFiltered.size()));
        for (Map.Entry entry : (Set<Map.Entry>) graphicDapFiltered.entrySet()) {
            // The DAP bass keyframes are filtered only by position here. Each value is converted
            // by ScopeProvider.toDapBassKeyframe without any extra clamping in this method.
            mapToDapBassKeyframes.put(entry.getKey(), ScopeProvider.toDapBassKeyframe((LayoutSpec) entry.getValue()));
        }
        LinkedHashMap parametricDapFiltered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) backup.parametricDapBassKeyframes.entrySet()) {
            int position = ((Number) entry.getKey()).intValue();
            if (position >= 0 && position < 101) {
                parametricDapFiltered.put(entry.getKey(), entry.getValue());
            }
        }
        Map mapToDapBassKeyframes2 = new LinkedHashMap(MapUtils.initialCapacity(parametricDapFiltered.size()));
        for (Map.Entry entry : (Set<Map.Entry>) parametricDapFiltered.entrySet()) {
            mapToDapBassKeyframes2.put(entry.getKey(), ScopeProvider.toDapBassKeyframe((LayoutSpec) entry.getValue()));
        }
        // The beginner configuration is not null-checked, so a missing one throws here.
        BeginnerConfig sanitizeToGraphicFilter = backup.beginnerConfig.clamped();
        // Locked cards are limited to the known ones
        Iterable lockedCards = (Iterable) backup.lockedCards;
        Iterable knownCards = (Iterable) StaticSets.values;
        LinkedHashSet keptCards;
        // Copying into a LinkedHashSet removes duplicate cards but keeps their first-seen order.
        if (lockedCards instanceof Collection) {
            keptCards = new LinkedHashSet((Collection) lockedCards);
        } else {
            keptCards = new LinkedHashSet();
            IterableConversions.copyInto(lockedCards, keptCards);
        }
        Set knownSet = (Set) knownCards;
        // retainAll drops every locked card that is not in StaticSets.values. For example, locked
        // {A, X} with known {A, B} leaves {A}.
        keptCards.retainAll(knownSet instanceof Collection ? (Collection) knownSet : IterableConversions.asCollection(knownSet));
        ZaldeNex professionalConfig;
        ZaldeNex reset;
        // A professional configuration is used only in Status.INSTANCE tuning mode. It is first
        // reset by PresetFactory and then passed through this same method, so it gets the same
        // clamping.
        if (backup.tuningMode == Status.INSTANCE && (professionalConfig = backup.professionalConfig) != null) {
            reset = sanitize(PresetFactory.reset(professionalConfig));
        } else {
            reset = null;
        }
        float f14 = backup.geqQFactor;
        Float sanitizeFloat6 = f14;
        if (Float.isNaN(f14) || Float.isInfinite(f14)) {
            sanitizeFloat6 = null;
        }
        // The graphic EQ Q factor is clamped to 0.1..5, and a non-finite value becomes 0.85.
        float coerceInFloat4 = sanitizeFloat6 != null ? MathUtils.coerceInFloat(sanitizeFloat6.floatValue(), 0.1f, 5.0f) : 0.85f;
        float f15 = backup.masterGain;
        Float sanitizeFloat7 = f15;
        if (Float.isNaN(f15) || Float.isInfinite(f15)) {
            sanitizeFloat7 = null;
        }
        // Master gain is clamped to -15..15, so 20 becomes 15. A non-finite value becomes 0.
        float coerceInFloat5 = sanitizeFloat7 != null ? MathUtils.coerceInFloat(sanitizeFloat7.floatValue(), -15.0f, 15.0f) : 0.0f;
        PostEqConfig postEqConfig = backup.postEqConfig;
        // A missing post-EQ configuration becomes MathUtils.emptyConfig(), and a present one is
        // normalized.
        PostEqConfig normalized = postEqConfig != null ? postEqConfig.normalized() : MathUtils.emptyConfig();
        Float f16 = backup.limiterThreshold;
        CompressorParams limiterConfig = backup.limiterConfig;
        CompressorParams limiter;
        // Without a limiter configuration, the default state is copied with a threshold taken from
        // limiterThreshold. For example, -100 becomes -60, and null or a non-finite value becomes
        // -2.
        if (limiterConfig == null) {
            CompressorParams limiterDefault = CompressorParams.DEFAULT;
            CompressorParams defaultState = StateFactory.createDefaultState();
            float coerceInFloat6;
            if (f16 != null) {
                Float f18;
                // The test abs(x) <= Float.MAX_VALUE is false for NaN and both infinities, so it
                // works as a finiteness check.
                if (Math.abs(f16.floatValue()) <= Float.MAX_VALUE) {
                    f18 = f16;
                } else {
                    f18 = null;
                }
                if (f18 != null) {
                    coerceInFloat6 = MathUtils.coerceInFloat(f18, -60.0f, 0.0f);
                } else {
                    coerceInFloat6 = -2.0f;
                }
            } else {
                coerceInFloat6 = -2.0f;
            }
            limiter = CompressorParams.copy(defaultState, false, 0, 0.0f, 0.0f, 0.0f, coerceInFloat6, 0.0f, 191);
        } else {
            limiter = limiterConfig;
        }
        // The chosen limiter, whether built here or taken from the backup, goes through its own
        // clamped().
        CompressorParams clamped = limiter.clamped();
        float threshold;
        // The stored threshold is worked out separately. The limiter configuration's threshold
        // wins, then limiterThreshold, then -2. It is then clamped to -60..0, so 5 becomes 0.
        if (limiterConfig != null) {
            threshold = limiterConfig.threshold;
        } else if (f16 != null) {
            threshold = f16;
        } else {
            threshold = -2.0f;
        }
        Float sanitizeFloat9 = threshold;
        if (!(Math.abs(threshold) <= Float.MAX_VALUE)) {
            sanitizeFloat9 = null;
        }
        float coerceInFloat7 = sanitizeFloat9 != null ? MathUtils.coerceInFloat(sanitizeFloat9.floatValue(), -60.0f, 0.0f) : -2.0f;
        EqualizerBands equalizerBands = backup.mbcConfig;
        if (equalizerBands == null) {
            List bandDefaults = EqualizerBands.defaultBands;
            // A missing multiband compressor configuration is replaced by BandSetFactory.create()
            // before its bands are sanitized.
            equalizerBands = BandSetFactory.create();
        }
        Iterable bands = equalizerBands.bands;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(bands, 10));
        for (CompressorSettings compressorSettings : (Iterable<CompressorSettings>) bands) {
            float cutoff = compressorSettings.cutoff;
            Float sanitizeFloat10 = cutoff;
            if (Float.isNaN(cutoff) || Float.isInfinite(cutoff)) {
                sanitizeFloat10 = null;
            }
            float f17;
            if (sanitizeFloat10 != null) {
                // Cutoff is clamped to 20..20000, and a non-finite cutoff becomes 20000.
                f17 = MathUtils.coerceInFloat(sanitizeFloat10, 20.0f, 20000.0f);
            } else {
                f17 = 20000.0f;
            }
            float ratio = compressorSettings.ratio;
            Float sanitizeFloat11 = ratio;
            if (Float.isNaN(ratio) || Float.isInfinite(ratio)) {
                sanitizeFloat11 = null;
            }
            float coerceInFloat8 = 1.0f;
            if (sanitizeFloat11 != null) {
                // Ratio is clamped to 1..30, so 50 becomes 30. A non-finite ratio stays 1.
                coerceInFloat8 = MathUtils.coerceInFloat(sanitizeFloat11, 1.0f, 30.0f);
            }
            float preGain = compressorSettings.preGain;
            Float sanitizeFloat12 = preGain;
            if (Float.isNaN(preGain) || Float.isInfinite(preGain)) {
                sanitizeFloat12 = null;
            }
            float coerceInFloat9 = sanitizeFloat12 != null ? MathUtils.coerceInFloat(sanitizeFloat12.floatValue(), -40.0f, 40.0f) : 0.0f;
            float postGain = compressorSettings.postGain;
            Float sanitizeFloat13 = postGain;
            if (Float.isNaN(postGain) || Float.isInfinite(postGain)) {
                sanitizeFloat13 = null;
            }
            float coerceInFloat10 = sanitizeFloat13 != null ? MathUtils.coerceInFloat(sanitizeFloat13.floatValue(), -40.0f, 40.0f) : 0.0f;
            float bandThreshold = compressorSettings.threshold;
            Float sanitizeFloat14 = bandThreshold;
            if (Float.isNaN(bandThreshold) || Float.isInfinite(bandThreshold)) {
                sanitizeFloat14 = null;
            }
            // Pre- and post-gain are clamped to -40..40 with 0 as the fallback. Threshold is
            // clamped to -80..0 with -20 as the fallback, so -100 becomes -80.
            arrayList3.add(CompressorSettings.copy(compressorSettings, false, f17, coerceInFloat8, coerceInFloat9, coerceInFloat10,
                    sanitizeFloat14 != null ? MathUtils.coerceInFloat(sanitizeFloat14.floatValue(), -80.0f, 0.0f) : -20.0f,
                    0.0f, 0.0f, 1985));
        }
        EqualizerBands equalizerBands4 = EqualizerBands.copy(arrayList3);
        ProfileConfig profileConfig = backup.dapConfig;
        if (profileConfig == null) {
            List profileDefaults = ProfileConfig.DEFAULTS;
            // A missing DAP profile is replaced by Preconditions.createDefaultProfile(), and
            // either way the profile is then normalized.
            profileConfig = Preconditions.createDefaultProfile();
        }
        ProfileConfig normalized2 = profileConfig.normalized();
        ScrollFlags scrollFlags = backup.colorOsConfig;
        if (scrollFlags == null) {
            scrollFlags = new ScrollFlags(false, true, 3, false, 70, false, 60, false, 50);
        }
        // Height, width, elevation and zIndex are each clamped to 0..100, so a height of 150
        // becomes 100.
        ScrollFlags sanitizeOverscroll = ScrollFlags.copy(scrollFlags, false, false, MathUtils.coerceInInt(scrollFlags.height, 0, 100), false,
                MathUtils.coerceInInt(scrollFlags.width, 0, 100), false, MathUtils.coerceInInt(scrollFlags.elevation, 0, 100), false,
                MathUtils.coerceInInt(scrollFlags.zIndex, 0, 100), 171);
        DisplayOptions emptyFilter = backup.vivoConfig;
        if (emptyFilter == null) {
            List filterDefaults = EmptyFilter.DEFAULTS;
            emptyFilter = EmptyFilterDefaults.create();
        }
        // Depth, minWidth, maxWidth, rows and spacing are each clamped to 0..100. A missing
        // configuration first becomes EmptyFilterDefaults.create().
        DisplayOptions copy2 = EmptyFilter.copy(emptyFilter, false, false, MathUtils.coerceInInt(emptyFilter.depth, 0, 100), false, false, false, false, false,
                MathUtils.coerceInInt(emptyFilter.minWidth, 0, 100), MathUtils.coerceInInt(emptyFilter.maxWidth, 0, 100),
                MathUtils.coerceInInt(emptyFilter.rows, 0, 100), 0, MathUtils.coerceInInt(emptyFilter.spacing, 0, 100), 10491);
        AdspSpatialConfig adspSpatialConfig = backup.adspSpatialConfig;
        // A missing spatial configuration becomes this default object, and clamped() runs on
        // whichever one is used.
        AdspSpatialConfig clamped2 = (adspSpatialConfig == null
                ? new AdspSpatialConfig(false, 0, 0, 0, 0, false, false, 0, 0, false, 2, 0, new GameAudioFixConfig(false, false, false, false))
                : adspSpatialConfig).clamped();
        HapticConfig hapticConfig = backup.hapticConfig;
        if (hapticConfig == null) {
            hapticConfig = new HapticConfig(15, false);
        }
        float intensity = hapticConfig.intensity;
        Float sanitizeFloat15 = intensity;
        if (Float.isNaN(intensity) || Float.isInfinite(intensity)) {
            sanitizeFloat15 = null;
        }
        float coerceInFloat11;
        if (sanitizeFloat15 != null) {
            // Haptic intensity is clamped to 40..1000, so 10 becomes 40. A non-finite value
            // becomes 140.
            coerceInFloat11 = MathUtils.coerceInFloat(sanitizeFloat15, 40.0f, 1000.0f);
        } else {
            coerceInFloat11 = 140.0f;
        }
        HapticConfig hapticConfig2 = HapticConfig.copy(hapticConfig, false, false, 0, coerceInFloat11, 7);
        EnvironmentalReverbConfig environmentalReverbConfig = backup.reverbConfig;
        if (environmentalReverbConfig == null) {
            List reverbDefaults = EnvironmentalReverbConfig.EMPTY_LIST;
            environmentalReverbConfig = CommonUtils.defaultReverb();
        }
        // Each reverb field is clamped to its own range. For example, roomLevel -10000 becomes
        // -9000, decayTime 50 becomes 100, and diffusion 1500 becomes 1000.
        EnvironmentalReverbConfig copy3 = EnvironmentalReverbConfig.copy(environmentalReverbConfig, false, false, 0,
                MathUtils.coerceInShort(environmentalReverbConfig.roomLevel, (short) -9000, (short) 0),
                MathUtils.coerceInShort(environmentalReverbConfig.roomHFLevel, (short) -9000, (short) 0),
                MathUtils.coerceInInt(environmentalReverbConfig.decayTime, 100, 20000),
                MathUtils.coerceInShort(environmentalReverbConfig.decayHFRatio, (short) 100, (short) 2000),
                MathUtils.coerceInShort(environmentalReverbConfig.reflectionsLevel, (short) -9000, (short) 1000),
                MathUtils.coerceInInt(environmentalReverbConfig.reflectionsDelay, 0, 300),
                MathUtils.coerceInShort(environmentalReverbConfig.reverbLevel, (short) -9000, (short) 2000),
                MathUtils.coerceInInt(environmentalReverbConfig.reverbDelay, 0, 100),
                MathUtils.coerceInShort(environmentalReverbConfig.diffusion, (short) 0, (short) 1000),
                MathUtils.coerceInShort(environmentalReverbConfig.density, (short) 0, (short) 1000), 24583);
        // All sanitized pieces replace the backup's fields in a single copy. The string argument
        // is whatever StringDecoders.decode returns.
        ZaldeNex copy = ZaldeNex.copy(backup, null, StringDecoders.decode(new byte[]{}, new byte[]{}), null, coerceInFloat4, coerceInFloat5,
                linkedHashMap, linkedHashMap2, mapToDapBassKeyframes, mapToDapBassKeyframes2, equalizerBands4, normalized2, sanitizeOverscroll,
                copy2, clamped, coerceInFloat7, clamped2, hapticConfig2, copy3, normalized, false, null, sanitizeToGraphicFilter, reset,
                keptCards, 3145738);
        // The check reads the copy's tuning mode, so only Status.INSTANCE results get
        // PresetFactory.withDefaults applied.
        return copy.tuningMode == Status.INSTANCE ? PresetFactory.withDefaults(copy) : copy;
    }
}
