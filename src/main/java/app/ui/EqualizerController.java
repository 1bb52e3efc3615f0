package app.ui;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * One session of the DAP effect: it learns which parameters the effect accepts ({@link #initialize})
 * and writes a profile's values to them ({@link #applySettings}), only those that changed unless told
 * to write all. The parameters are {@link BandGain#TABLE}; their ids are passed on as given.
 */
public final class EqualizerController {
    public final AudioEffectWrapper2 engine;
    /** The profile key the parameters are written under (0: the effect's current one). */
    public int parameterKey;
    /** Table index to the values last written there. */
    public final LinkedHashMap<Integer, ParamValuesKey> bands = new LinkedHashMap<>();
    /** The table indices the effect accepted. */
    public final LinkedHashSet<Integer> bandIds = new LinkedHashSet<>();
    /** The table indices written in the last pass. */
    public final LinkedHashSet<Integer> appliedBands = new LinkedHashSet<>();
    /** Whether every write of the session went through. */
    public boolean active = true;
    /** Whether the effect's mode was changed by this session (to be put back on release). */
    public boolean dirty;
    /** Whether the effect stays switched on after the session (the profile switches it on). */
    public boolean supported;
    /** Whether {@link #initialize} ran. */
    public boolean ready;

    public EqualizerController(AudioEffectWrapper2 engine) {
        this.engine = engine;
    }

    /** Reads which parameters the effect knows: a parameter is usable when reading it succeeds. */
    public final ApplyResult initialize(Loader stillCurrent) {
        bandIds.clear();
        for (int i = 0; i < BandGain.TABLE.length; i++) {
            if (!(Boolean) stillCurrent.invoke()) {
                return new ApplyResult(ResultCode.STOPPED, false, false, "", null, false);
            }
            if (engine.getParameter(BandGain.TABLE[i].code) >= 0) {
                bandIds.add(i);
            }
        }
        ready = true;
        if (bandIds.isEmpty()) {
            return new ApplyResult(ResultCode.UNAVAILABLE, false, false, "", null, false);
        }
        return new ApplyResult(bandIds.size() == BandGain.TABLE.length ? ResultCode.ACTIVE : ResultCode.PARTIAL, true, false, "", null, false);
    }

    /**
     * Writes {@code settings} (with {@code bandLevels}, when given, as the graphic equalizer's gains);
     * {@code force} writes every parameter again. Stops as soon as {@code stillCurrent} says the
     * session is no longer the current one.
     */
    public final ApplyResult applySettings(ProfileConfig settings, int[] bandLevels, Loader stillCurrent, boolean force) {
        appliedBands.clear();
        int failed = 0;
        int written = 0;
        for (int i = 0; i < BandGain.TABLE.length; i++) {
            if (!bandIds.isEmpty() && !bandIds.contains(i)) {
                continue;
            }
            if (!(Boolean) stillCurrent.invoke()) {
                return new ApplyResult(ResultCode.STOPPED, settings.enabled, false, "", null, false);
            }
            BandGain param = BandGain.TABLE[i];
            int[] values = valuesOf(i, settings, bandLevels);
            ParamValuesKey last = bands.get(i);
            if (!force && last != null && Arrays.equals(last.values, values)) {
                continue;
            }
            List toWrite = Lists.toList(BandGain.scale(param, values));
            if (engine.applyValues(parameterKey, toWrite) < 0) {
                failed++;
                active = false;
            } else {
                written++;
                bands.put(i, new ParamValuesKey(param, values));
                appliedBands.add(i);
            }
        }
        supported = settings.enabled;
        if (engine.setEnabled(settings.enabled) < 0) {
            failed++;
        }
        ResultCode state = failed == 0 ? ResultCode.ACTIVE : written > 0 ? ResultCode.PARTIAL : ResultCode.ERROR;
        return new ApplyResult(state, settings.enabled, false, "", null, false);
    }

    /** The values of table parameter {@code index} for a profile. */
    static int[] valuesOf(int index, ProfileConfig settings, int[] bandLevels) {
        switch (index) {
            case 0:
                return new int[]{settings.enabled && !settings.reversed ? 1 : 0};
            case 1:
                return new int[]{settings.muted ? 1 : 0};
            case 2:
                return new int[]{settings.volume};
            case 3:
                return new int[]{bandLevels != null || (settings.points != null && !settings.points.isEmpty()) ? 1 : 0};
            case 4:
                if (bandLevels != null) {
                    return bandLevels;
                }
                int count = settings.points != null ? settings.points.size() : 0; // the profile's curve, dB (bands are the bass harmonics)
                int[] gains = new int[count];
                for (int i = 0; i < count; i++) {
                    gains[i] = Math.round(((Number) settings.points.get(i)).floatValue() * 16.0f);
                }
                return gains;
            case 5:
                return new int[]{settings.smooth ? 1 : 0};
            case 6:
                return new int[]{settings.mode};
            case 7:
                return new int[]{settings.locked ? 1 : 0};
            case 8:
                return new int[]{Math.round(settings.scale * 16.0f)};
            case 9:
                return new int[]{Math.round(settings.sharpness * 16.0f)};
            default:
                return new int[]{Math.round(settings.softness * 16.0f)};
        }
    }
}
