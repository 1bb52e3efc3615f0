/*
 * Derives the beginner-mode equalizer profile from a BeginnerConfig. withDefaults clamps the
 * configuration once and feeds it to buildPalette, toRenderState and findPreset, then writes their
 * results with fixed defaults into a copy of the profile. reset instead copies the profile with a
 * new BeginnerConfig. buildFlags lists one key for each group of audio-action fields that is set.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import app.ZaldeNex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class PresetFactory {

    /**
     * Bass weights per band: full on bands 0 to 2, 0.65 on band 3, 0.18 on band 4 and none above.
     * A bass fine gain of 4 gives 4, 4, 4, 2.6, 0.72 and then zeros.
     */
    public static final List<Float> primaryWeights = Lists.toList(new Float[]{Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(0.65f), Float.valueOf(0.18f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f)});
    /**
     * Vocal weights per band, peaking at band 6. A vocal fine gain of 3 puts 1.98 on band 5, 3 on
     * band 6 and 1.92 on band 7.
     */
    public static final List<Float> secondaryWeights = Lists.toList(new Float[]{Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.18f), Float.valueOf(0.66f), Float.valueOf(1.0f), Float.valueOf(0.64f), Float.valueOf(0.15f), Float.valueOf(0.0f)});

    /** A flat 10-band graphic preset with the given name. */
    public static EqualizerPreset create(String name) {
        return new EqualizerPreset(name, EqualizerPreset.DEFAULT_BANDS);
    }

    /**
     * Builds one preset per level key, with each default band's gain set to that level's weight
     * times a strength factor. Keys keep the source map's iteration order.
     */
    public static final LinkedHashMap buildPalette(BeginnerConfig config) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Preset preset = config.preset;
        Map levels;
        // Without a preset or its level map, two levels 0 and 100 are used, both with all-zero
        // weights, so both presets come out flat.
        if (preset == null || (levels = preset.presets) == null) {
            Integer lowLevel = 0;
            ArrayList lowWeights = new ArrayList<>(10);
            // fills the list with ten zero weights
            for (int i = 0; i < 10; i = ListSteps.addAndNext(0.0f, lowWeights, i, 1)) {}
            AppLabel low = new AppLabel(lowLevel, lowWeights);
            Integer highLevel = 100;
            ArrayList highWeights = new ArrayList<>(10);
            // fills the list with ten zero weights
            for (int i = 0; i < 10; i = ListSteps.addAndNext(0.0f, highWeights, i, 1)) {}
            levels = MapUtils.mapOf(low, new AppLabel(highLevel, highWeights));
        }
        // Strength is clamped to 50..150 and then divided by 100: 80 gives 0.8, and 200 is cut to
        // 150, giving 1.5.
        float factor = MathUtils.coerceInInt(config.soundStrength, 50, 150) / 100.0f;
        LinkedHashMap out = new LinkedHashMap<>(MapUtils.mapCapacity(levels.size()));
        for (Map.Entry entry : (Set<Map.Entry>) levels.entrySet()) {
            Object levelKey = entry.getKey();
            int percent = ((Number) entry.getKey()).intValue();
            List weights = (List) entry.getValue();
            String presetName;
            if (preset == null || (presetName = preset.name()) == null) {
                presetName = StringDecoders.decode(new byte[]{}, new byte[]{});
            }
            // Level 75 gives a name ending in -75, so names differ per level within one preset.
            String name = "easy-" + presetName + "-" + percent;
            String label = HashUtils.concatIntString(percent, "", "%");
            ArrayList defaults = EqualizerPreset.DEFAULT_BANDS;
            ArrayList bands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defaults, 10));
            int idx = 0;
            // Each weight is matched to a default band by position, so a level's list must hold at
            // least as many weights as there are default bands. A weight of 0.6 with factor 1.2
            // gives a gain of 0.72.
            for (Object band : defaults) {
                int next = idx + 1;
                if (idx < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                bands.add(ParametricEqBand.copy((ParametricEqBand) band, 0.0f, ((Number) weights.get(idx)).floatValue() * factor, 0.0f, 29));
                idx = next;
            }
            out.put(levelKey, new EqualizerPreset(name, label, bands));
        }
        return out;
    }

    public static ZaldeNex withDefaults$default(ZaldeNex shader) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Clamping first means the settings, presets, haptics, reverb and post-EQ below all see
        // the same bounded values.
        BeginnerConfig level = shader.beginnerConfig.clamped();
        ProfileSettings settings = level.toProfileSettings();
        EditMode editMode = EditMode.DEFAULT;
        LinkedHashMap presets = buildPalette(level);
        Map alignment = EmptyMaps.INSTANCE;
        EqualizerBands bandSet = BandSetFactory.create();
        ProfileConfig profile = Preconditions.defaultDapConfig();
        ScrollFlags scrollFlags = new ScrollFlags(false, true, 3, false, 70, false, 60, false, 50);
        DisplayOptions filter = EmptyFilter.create();
        AdspSpatialConfig spatialConfig = new AdspSpatialConfig(false, 0, 0, 0, 0, false, false, 0, 0, false, 2, 0, new GameAudioFixConfig(false, false, false, false));
        HapticConfig hapticConfig = new HapticConfig(14, level.audioHaptics);
        EnvironmentalReverbConfig reverb = findPreset(level.ambience);
        PostEqConfig postEq = toRenderState(level);
        return ZaldeNex.copy(shader, null, null, editMode, 0.85f, 0.0f, presets, alignment, alignment, alignment, bandSet, profile, scrollFlags, filter, settings, settings.mode, spatialConfig, hapticConfig, reverb, postEq, false, null, level, null, null, 28311559);
    }

    /** The profile with the settings its beginner configuration gives (the settings sanitizer calls it). */
    public static ZaldeNex withDefaults(ZaldeNex shader) {
        return withDefaults$default(shader);
    }

    /** The profile back in the professional mode, its beginner settings reset. */
    public static ZaldeNex reset(ZaldeNex shader) {
        return reset$default(shader);
    }

    /**
     * Rejects a null profile, then copies it with Status.DEFAULT and a new BeginnerConfig as its
     * beginner settings.
     */
    public static ZaldeNex reset$default(ZaldeNex shader) {

        Preconditions.checkNotNull(shader, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return ZaldeNex.copy(shader, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, Status.DEFAULT, new BeginnerConfig(), null, null, 18874367);
    }

    /**
     * Returns zero to four keys. It adds one if any EQ or keyframe field is set, or else one if
     * all keyframes are cleared or multi-keyframes are given. It then adds one each for eqExtra,
     * limiter and limiterExtra.
     */
    public static final KeyList buildFlags(AudioAction shader) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        KeyList list = new KeyList();
        Boolean clearAll;
        if (shader.eqMode != null ||
            shader.eqBands != null ||
            shader.peqBands != null ||
            shader.eqPreset != null ||
            shader.keyframeVolume != null ||
            shader.deleteKeyframeVolume != null ||
            shader.deleteKeyframes != null) {
            list.add(StringDecoders.decode(new byte[]{}, new byte[]{}));
        } else {
            clearAll = Boolean.TRUE;
            // Comparing with Boolean.TRUE treats a null clearAllKeyframes like false.
            if ((!Preconditions.areEqual(shader.clearAllKeyframes, clearAll) && shader.multiKeyframes == null) && shader.multiKeyframesPeq == null) {
                // skip
            } else {
                list.add(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (shader.eqExtra != null) {
            list.add(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        if (shader.limiter != null) {
            list.add(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        if (shader.limiterExtra != null) {
            list.add(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }


    /**
     * Each of the ten bands gets bassFineDb times its primary weight plus vocalFineDb times its
     * secondary weight. With bass 2 and vocal 3, band 4 gets 2*0.18 + 3*0.18 = 0.9.
     */
    public static final PostEqConfig toRenderState(BeginnerConfig param) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        param = param.clamped();
        boolean orbit = param.orbit;
        float vocalFineDb = param.vocalFineDb;
        float bassFineDb = param.bassFineDb;
        // The post-EQ counts as active when orbit is on or either fine gain is non-zero.
        final boolean bl = orbit || bassFineDb != 0.0f || vocalFineDb != 0.0f;
        ArrayList bands = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            Float pw = primaryWeights.get(i);
            float primary = ((Number) pw).floatValue();
            float secDouble = vocalFineDb * (((Number) secondaryWeights.get(i)).floatValue());
            bands.add(Float.valueOf(bassFineDb * primary + secDouble));
        }

        OrbitConfig orbitConfig = new OrbitConfig(14, orbit);
        return new PostEqConfig(bl, bands, null, null, orbitConfig, 92);

    }

    /**
     * Searches the reverb presets in order for the one whose active name matches, and the first
     * match wins. Its copy carries the ambience switch as its first value.
     */
    public static final EnvironmentalReverbConfig findPreset(boolean ambienceEnabled) {
        Iterator iterator = EnvironmentalReverbConfig.EMPTY_LIST.iterator();
        while (iterator.hasNext()) {
            EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) iterator.next();
            if (Preconditions.areEqual(config.activePresetName, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                return EnvironmentalReverbConfig.copy(config, ambienceEnabled, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x7FF8);
            }
        }
        // the reverb presets (EnvironmentalReverbConfig.EMPTY_LIST) are lost in the cut: the sanitizer's default reverb stands in
        return EnvironmentalReverbConfig.copy(CommonUtils.defaultReverb(), ambienceEnabled, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x7FF8);
    }

}
