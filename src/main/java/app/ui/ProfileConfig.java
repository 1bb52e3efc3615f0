/*
 * Holds one immutable set of effect profile settings: 34 primary values (eleven boolean flags,
 * seventeen ints, three floats and three lists), plus alias fields that expose some of them under
 * other names. New instances come only from the constructor or copy$default. copy$default uses
 * bitmasks to choose, field by field, between the source instance and an argument, and clearFlags,
 * reset, normalized and the forwarding copy methods all build on it. normalized bounds every
 * numeric value and fixes each list's length, reading EMPTY_INTS and fallbackCurve for padding and
 * substitution. equals and hashCode cover only the 34 primary fields.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The constructor stores each of its 34 parameters in the field of the same name, and the alias
 * fields further down copy some of them. No field is reassigned after construction, so every
 * change produces a new instance through copy$default or normalized.
 */
public final class ProfileConfig {
    public final boolean enabled;
    public final boolean reversed;
    public final boolean muted;
    public final int volume;
    public final int balance;
    /**
     * Any length is accepted here; normalized turns it into exactly four Integers in 0..192,
     * filling missing entries from EMPTY_INTS.
     */
    public final List bands;
    public final int attack;
    public final int release;
    public final int lowCut;
    public final int highCut;
    public final boolean looping;
    public final int delay;
    public final int depth;
    public final boolean stereo;
    public final int shift;
    public final boolean invert;
    public final int gain;
    public final boolean bypass;
    public final int tilt;
    public final boolean mono;
    public final int pan;
    public final boolean smooth;
    /**
     * Any length is accepted here; normalized turns it into exactly eight Floats in [-12, 12],
     * filling missing entries with 0.
     */
    public final List levels;
    /**
     * Selects the table in lookupTable; normalized keeps it in 0..5.
     */
    public final int mode;
    public final int rate;
    public final int period;
    public final boolean locked;
    /**
     * normalized keeps a finite scale in [-12, 0] and replaces NaN or an infinite value with
     * -0.52.
     */
    public final float scale;
    public final float sharpness;
    public final float softness;
    public final boolean visible;
    /**
     * After normalized this holds 10 or 20 Floats, each in [-30, 30].
     */
    public final List points;
    public final int passes;
    public final int seed;

    /**
     * EMPTY_LIST and EMPTY_VALUES are two separately built empty lists, not one shared instance.
     */
    public static final List EMPTY_LIST = Lists.listOf(new Integer[0]);
    /** The four band levels of a new profile (0..192, 64 as the volume). */
    public static final List EMPTY_INTS = Lists.listOf(64, 64, 64, 64);

    // Built and discarded while the class loads.
    static {
        CollectionUtils.listOfAll(new Integer[]{47, 94, 141, 188, 234, 281, 328, 375});
    }

    /**
     * Eight zeros, the same count that normalized gives the levels list.
     */
    public static final List ZERO_FLOATS = Lists.listOf(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.0f));
    public static final List EMPTY_VALUES = Lists.listOf(new Integer[0]);
    /**
     * Twenty ascending ints, the same count as each of the twenty-entry curves below; ENTRIES
     * refers to this very list.
     */
    public static final List ROW_LIMITS = Lists.listOf(47, 141, 234, 328, 469, 656, 844, 1031, 1313, 1688, 2250, 3000, 3750, 4688, 5813, 7125, 9000, 11250, 13875, 19688);
    /**
     * Every entry lies inside [-30, 30], so the point clamp in normalized passes this curve
     * through unchanged when it is used as the fallback.
     */
    public static final List DEFAULT_CURVE = Lists.listOf(Float.valueOf(9.8125f), Float.valueOf(10.4375f), Float.valueOf(13.625f), Float.valueOf(13.625f), Float.valueOf(12.6875f), Float.valueOf(11.75f), Float.valueOf(12.0f), Float.valueOf(12.0f), Float.valueOf(12.8125f), Float.valueOf(13.3125f), Float.valueOf(13.625f), Float.valueOf(13.0625f), Float.valueOf(12.0625f), Float.valueOf(9.9375f), Float.valueOf(8.375f), Float.valueOf(6.0625f), Float.valueOf(4.4375f), Float.valueOf(1.375f), Float.valueOf(-5.625f), Float.valueOf(-17.6875f));
    public static final List ALT_CURVE = Lists.listOf(Float.valueOf(9.375f), Float.valueOf(8.875f), Float.valueOf(11.75f), Float.valueOf(13.5f), Float.valueOf(11.8125f), Float.valueOf(12.1875f), Float.valueOf(12.625f), Float.valueOf(12.4375f), Float.valueOf(13.125f), Float.valueOf(14.0625f), Float.valueOf(14.375f), Float.valueOf(14.75f), Float.valueOf(14.6875f), Float.valueOf(14.6875f), Float.valueOf(13.375f), Float.valueOf(10.3125f), Float.valueOf(7.0f), Float.valueOf(3.0625f), Float.valueOf(-1.5f), Float.valueOf(-13.5625f));
    public static final List BASE_CURVE = Lists.listOf(Float.valueOf(7.125f), Float.valueOf(9.125f), Float.valueOf(11.4375f), Float.valueOf(10.5625f), Float.valueOf(10.625f), Float.valueOf(8.0f), Float.valueOf(6.4375f), Float.valueOf(5.625f), Float.valueOf(6.125f), Float.valueOf(7.875f), Float.valueOf(7.9375f), Float.valueOf(8.75f), Float.valueOf(6.0f), Float.valueOf(5.3125f), Float.valueOf(5.0f), Float.valueOf(4.125f), Float.valueOf(2.375f), Float.valueOf(-2.0f), Float.valueOf(-8.25f), Float.valueOf(-17.1875f));
    /**
     * Static fields initialise from top to bottom, so this alias and the others must stay below
     * the list they name; placed above it, they would capture null.
     */
    public static final List CURVE_ALIAS = DEFAULT_CURVE;
    public static final List curveDefault = CURVE_ALIAS;
    public static final List curveAlt = ALT_CURVE;

    // The names the screens and the service read these fields under.
    // the graphic EQ curve (points) is applied
    public final boolean eqEnabled;
    public final boolean editable;
    // effects follow the volume range [volumeRangeStart, volumeRangeEnd] (percent)
    public final boolean volumeRangeEnabled;
    public final int volumeRangeStart;
    public final int volumeRangeEnd;
    public final boolean accentEnabled;
    public final int height;
    public final boolean tertiaryEnabled;
    public final boolean secondaryEnabled;
    public final boolean highlightEnabled;
    public final boolean warningEnabled;
    public final boolean extraEnabled;
    public final boolean additionalEnabled;
    public final boolean reversibleEnabled;
    // virtual bass: low cutoff (20..160) and high cutoff (60..240)
    public final int trebleLevel;
    public final int rangeLevel;
    // virtual bass harmonic levels, padded with the base level
    public final List bandLevels;
    public final List listValues;
    public final int defaultValue;
    // EQ preset shape and level, and the cut / gain / boost of its dynamics
    public final int shape;
    public final int level;
    public final float cutValue;
    public final float gainValue;
    public final float boostValue;
    // The fields whose change rebuilds the effect chain rather than updating it.
    public final int engineType;
    public final int sampleRate;
    public final int bufferSize;
    public final int outputFormat;
    /**
     * These constants add no new lists: ENTRIES is ROW_LIMITS, the next three are EMPTY_INTS and
     * DEFAULT_POINTS is DEFAULT_CURVE, so each name reaches the same object.
     */
    public static final List ENTRIES = ROW_LIMITS;
    public static final List DEFAULTS = EMPTY_INTS;
    public static final List DEFAULT_BAND_LEVELS = EMPTY_INTS;
    public static final List defaultValues = EMPTY_INTS;
    public static final List DEFAULT_POINTS = DEFAULT_CURVE;
    /**
     * One mutable list shared by every user of the class, so an element written through it is seen
     * by all other readers.
     */
    public static final ArrayList scratch;

    static {
        ArrayList list = new ArrayList<>(20);
        // Twenty zeros give it the same length as the twenty-entry curves.
        for (int i = 0; i < 20; i++) {
            list.add(0.0f);
        }
        scratch = list;
    }

    /**
     * normalized substitutes this list when points has neither 10 nor 20 entries.
     */
    public static final List fallbackCurve = DEFAULT_CURVE;

    // Built and discarded while the class loads.
    static {
        CollectionUtils.listOfAll(new Float[]{9.8f, 10.0f, 10.4f, 13.6f, 12.5f, 12.0f, 13.5f, 11.8f, 6.5f, -11.0f});
        CollectionUtils.listOfAll(new Float[]{9.4f, 9.2f, 8.9f, 12.2f, 11.9f, 12.5f, 14.2f, 14.7f, 9.5f, -6.5f});
        CollectionUtils.listOfAll(new Float[]{7.1f, 7.6f, 8.9f, 11.4f, 10.1f, 5.7f, 7.9f, 6.2f, 3.8f, -12.5f});
        CollectionUtils.listOfAll(new Float[]{11.0f, 11.5f, 11.0f, 13.5f, 12.0f, 12.5f, 13.5f, 12.0f, 6.0f, -10.5f});
        CollectionUtils.listOfAll(new Float[]{7.0f, 7.5f, 8.5f, 11.5f, 12.0f, 13.0f, 14.5f, 14.5f, 8.0f, -8.0f});
        CollectionUtils.listOfAll(new Float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f});
    }

    /**
     * All six are zero-length arrays; lookupTable selects one by mode and works on a clone.
     */
    public static final int[] tableZero = new int[0];
    public static final int[] tableTwo = new int[0];
    public static final int[] tableOne = new int[0];
    public static final int[] tableThree = new int[0];
    public static final int[] tableFour = new int[0];
    public static final int[] tableFive = new int[0];

    public ProfileConfig(boolean enabled, boolean reversed, boolean muted, int volume, int balance, List bands, int attack, int release, int lowCut, int highCut, boolean looping, int delay, int depth, boolean stereo, int shift, boolean invert, int gain, boolean bypass, int tilt, boolean mono, int pan, boolean smooth, List levels, int mode, int rate, int period, boolean locked, float scale, float sharpness, float softness, boolean visible, List points, int passes, int seed) {
        // Only the three lists are checked. Primitive parameters are stored without bounds, so
        // out-of-range values stay in the instance until normalized is called.
        Preconditions.checkNotNull(bands, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(levels, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(points, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.enabled = enabled;
        this.reversed = reversed;
        this.muted = muted;
        this.volume = volume;
        this.balance = balance;
        this.bands = bands;
        this.attack = attack;
        this.release = release;
        this.lowCut = lowCut;
        this.highCut = highCut;
        this.looping = looping;
        this.delay = delay;
        this.depth = depth;
        this.stereo = stereo;
        this.shift = shift;
        this.invert = invert;
        this.gain = gain;
        this.bypass = bypass;
        this.tilt = tilt;
        this.mono = mono;
        this.pan = pan;
        this.smooth = smooth;
        this.levels = levels;
        this.mode = mode;
        this.rate = rate;
        this.period = period;
        this.locked = locked;
        this.scale = scale;
        this.sharpness = sharpness;
        this.softness = softness;
        this.visible = visible;
        this.points = points;
        this.passes = passes;
        this.seed = seed;
        // The alias fields are derived after the primary ones. eqEnabled, editable and
        // reversibleEnabled all read visible; volumeRangeEnabled and accentEnabled both read
        // looping; shape and outputFormat both read passes; bandLevels and listValues share the
        // bands list. Because they are derived, equal primary fields always give equal aliases,
        // which is why equals can skip them.
        this.eqEnabled = visible;
        this.editable = visible;
        this.volumeRangeEnabled = looping;
        this.volumeRangeStart = lowCut;
        this.volumeRangeEnd = highCut;
        this.accentEnabled = looping;
        this.height = delay;
        this.tertiaryEnabled = stereo;
        this.secondaryEnabled = invert;
        this.highlightEnabled = bypass;
        this.warningEnabled = mono;
        this.extraEnabled = smooth;
        this.additionalEnabled = locked;
        this.reversibleEnabled = visible;
        this.trebleLevel = attack;
        this.rangeLevel = release;
        this.bandLevels = bands;
        this.listValues = bands;
        this.defaultValue = balance;
        this.shape = passes;
        this.level = seed;
        this.cutValue = scale;
        this.gainValue = sharpness;
        this.boostValue = softness;
        this.engineType = mode;
        this.sampleRate = rate;
        this.bufferSize = period;
        this.outputFormat = passes;
    }

    // Clamps every value into its allowed range; the flags are kept as they are.
    public final ProfileConfig normalized() {
        // These two are set in the scale branch below; clamp2 ends up 0 on both paths and then
        // serves as the lower bound for passes and seed.
        float clamp;
        int clamp2;
        // attack is bounded first because the lower bound for release is taken from it further
        // down.
        int attack = UiHelpers4.clampInt(this.attack, 20, 160);
        int lowCut = this.lowCut;
        int highCut = this.highCut;
        // Taking min and max before bounding puts a reversed pair back in order. For example,
        // lowCut 80 and highCut 30 become 30 and 80, and lowCut -5 and highCut 120 become 0 and
        // 100.
        int minCut = UiHelpers4.clampInt(Math.min(lowCut, highCut), 0, 100);
        int maxCut = UiHelpers4.clampInt(Math.max(lowCut, highCut), 0, 100);
        List list = this.points;
        int size = list.size();
        List list2;
        // The list size picks the path. Ten entries get a bounded copy, twenty are kept for the
        // clamp pass below, and any other size, empty included, is replaced by fallbackCurve; 15
        // entries, for example, become DEFAULT_CURVE.
        if (size != 10) {
            list2 = size != 20 ? fallbackCurve : list;
        } else {
            ArrayList clampedPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                clampedPoints.add(Float.valueOf(clampFinite(((Number) iterator.next()).floatValue(), -30.0f, 30.0f)));
            }
            list2 = Preconditions.toList(clampedPoints);
        }
        int volume = UiHelpers4.clampInt(this.volume, 0, 192);
        int balance = UiHelpers4.clampInt(this.balance, 0, 192);
        // Exactly four bands come out. Extra entries are dropped, missing ones are filled with 64
        // from EMPTY_INTS, and each is bounded to 0..192, so [200, 10] becomes [192, 10, 64, 64].
        ArrayList bandList = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            Object band;
            if (i >= 0 && i < this.bands.size()) {
                band = this.bands.get(i);
            } else {
                band = ((Number) EMPTY_INTS.get(i)).intValue();
            }
            bandList.add(Integer.valueOf(UiHelpers4.clampInt(((Number) band).intValue(), 0, 192)));
        }
        // The lower bound is max(60, attack). With attack 150 and release 100, release becomes
        // 150; with attack 30 and release 40, it becomes 60. attack is at most 160, so this bound
        // never goes above 240.
        int release = UiHelpers4.clampInt(this.release, Math.max(60, attack), 240);
        int delay = UiHelpers4.clampInt(this.delay, 0, 240);
        int depth = UiHelpers4.clampInt(this.depth, 80, 400);
        int shift = UiHelpers4.clampInt(this.shift, 0, 10);
        int gain = UiHelpers4.clampInt(this.gain, 0, 192);
        int tilt = UiHelpers4.clampInt(this.tilt, 0, 10);
        // pan is the only range here centred on zero.
        int pan = UiHelpers4.clampInt(this.pan, -96, 96);
        // Exactly eight levels come out, filled with 0 and passed through clampFinite, so [20.0,
        // NaN] becomes [12, 0, 0, 0, 0, 0, 0, 0].
        ArrayList levelList = new ArrayList(8);
        for (int i2 = 0; i2 < 8; i2++) {
            Object level;
            if (i2 >= 0 && i2 < this.levels.size()) {
                level = this.levels.get(i2);
            } else {
                level = 0.0f;
            }
            levelList.add(Float.valueOf(clampFinite(((Number) level).floatValue(), -12.0f, 12.0f)));
        }
        int mode = UiHelpers4.clampInt(this.mode, 0, 5);
        int rate = UiHelpers4.clampInt(this.rate, 1, 1000);
        int period = UiHelpers4.clampInt(this.period, 1, 1000);
        float f = this.scale;
        // This is the same finiteness test that clampFinite uses, but a NaN or infinite scale
        // becomes -0.52 here rather than 0.
        if (Math.abs(f) <= 3.4028235E38f) {
            clamp2 = 0;
            clamp = UiHelpers4.clampFloat(f, -12.0f, 0.0f);
        } else {
            clamp = -0.52f;
            clamp2 = 0;
        }
        float sharpness = clampFinite(this.sharpness, 0.0f, 6.0f);
        float softness = clampFinite(this.softness, 0.0f, 12.0f);
        // clamp2 is 0, so passes ends in 0..3 and seed in 0..16.
        int passes = UiHelpers4.clampInt(this.passes, clamp2, 3);
        int seed = UiHelpers4.clampInt(this.seed, clamp2, 16);
        Iterable iterable = list2;
        // Every point goes through the bound a second time. For the ten-entry case this changes
        // nothing, while for twenty-entry and fallback lists this is where [-30, 30] is first
        // applied. The result is always a new list.
        ArrayList pointList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            pointList.add(Float.valueOf(clampFinite(((Number) it.next()).floatValue(), -30.0f, 30.0f)));
        }
        // Mask 1143645191 sets bits 0, 1, 2, 10, 13, 15, 17, 19, 21, 26 and 30, which are exactly
        // the eleven boolean fields. The false arguments are therefore ignored and the flags come
        // from this instance, and with extraMask 0 the bounded passes and seed are used.
        return copy$default(this, false, false, false, volume, balance, bandList, attack, release, minCut, maxCut, false, delay, depth, false, shift, false, gain, false, tilt, false, pan, false, levelList, mode, rate, period, false, clamp, sharpness, softness, false, pointList, passes, seed, 1143645191, 0);
    }

    // Copy with every flag except enabled cleared.
    public final ProfileConfig clearFlags() {
        // Mask -1143645191 keeps bit 0 (enabled), bit 31 (points) and every non-flag bit, and
        // clears the other ten flag bits, so those flags take the false arguments. extraMask 3
        // keeps passes and seed. The null lists are allowed because their bits are set.
        return copy$default(this, false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -1143645191, 3);
    }

    public final int[] lookupTable() {
        int[] table;
        // Modes 1 to 5 pick their own table; any other value, including negatives and anything
        // above 5, falls to tableZero. Cloning means the write loop never touches the shared
        // static arrays.
        switch (this.mode) {
            case 1:
                table = tableOne.clone();
                break;
            case 2:
                table = tableTwo.clone();
                break;
            case 3:
                table = tableThree.clone();
                break;
            case 4:
                table = tableFour.clone();
                break;
            case 5:
                table = tableFive.clone();
                break;
            default:
                table = tableZero.clone();
                break;
        }
        // Writes 1 if smooth is set, else 0, into the eight slots at 0, 10, 20 and so on up to 70.
        for (int i = 0; i < 8; i++) {
            table[i * 10] = this.smooth ? 1 : 0;
        }
        return table;
    }

    // Clamps finite values into [min, max]; anything else becomes 0.
    public static float clampFinite(float value, float min, float max) {
        // Math.abs(value) <= Float.MAX_VALUE is false for NaN and both infinities, so those give 0
        // whatever the bounds are. Every range that normalized passes in contains 0, so that
        // result stays in range.
        return Math.abs(value) <= 3.4028235E38f ? UiHelpers4.clampFloat(value, min, max) : 0.0f;
    }

    // A bit set in fieldMask (or in extraMask for passes and seed) keeps the source's value for that field.
    public static ProfileConfig copy$default(ProfileConfig profileConfig, boolean enabled, boolean reversed, boolean muted, int volume, int balance, List bands, int attack, int release, int lowCut, int highCut, boolean looping, int delay, int depth, boolean stereo, int shift, boolean invert, int gain, boolean bypass, int tilt, boolean mono, int pan, boolean smooth, List levels, int mode, int rate, int period, boolean locked, float scale, float sharpness, float softness, boolean visible, List points, int passes, int seed, int fieldMask, int extraMask) {
        // Bit n of fieldMask covers the nth parameter, from enabled at bit 0 to visible at bit 30,
        // and points uses the sign bit Integer.MIN_VALUE. In extraMask, bit 0 is passes and bit 1
        // is seed. A set bit takes the source's value. For example, fieldMask -9 (every bit but 3)
        // with extraMask 3 copies the source with only volume taken from the argument.
        boolean newEnabled = (fieldMask & 1) != 0 ? profileConfig.enabled : enabled;
        boolean newReversed = (fieldMask & 2) != 0 ? profileConfig.reversed : reversed;
        boolean newMuted = (fieldMask & 4) != 0 ? profileConfig.muted : muted;
        int newVolume = (fieldMask & 8) != 0 ? profileConfig.volume : volume;
        int newBalance = (fieldMask & 16) != 0 ? profileConfig.balance : balance;
        List newBands = (fieldMask & 32) != 0 ? profileConfig.bands : bands;
        int newAttack = (fieldMask & 64) != 0 ? profileConfig.attack : attack;
        int newRelease = (fieldMask & 128) != 0 ? profileConfig.release : release;
        int newLowCut = (fieldMask & 256) != 0 ? profileConfig.lowCut : lowCut;
        int newHighCut = (fieldMask & 512) != 0 ? profileConfig.highCut : highCut;
        boolean newLooping = (fieldMask & 1024) != 0 ? profileConfig.looping : looping;
        int newDelay = (fieldMask & 2048) != 0 ? profileConfig.delay : delay;
        int newDepth = (fieldMask & 4096) != 0 ? profileConfig.depth : depth;
        boolean newStereo = (fieldMask & 8192) != 0 ? profileConfig.stereo : stereo;
        int newShift = (fieldMask & 16384) != 0 ? profileConfig.shift : shift;
        boolean newInvert = (fieldMask & 32768) != 0 ? profileConfig.invert : invert;
        int newGain = (fieldMask & 65536) != 0 ? profileConfig.gain : gain;
        boolean newBypass = (fieldMask & 131072) != 0 ? profileConfig.bypass : bypass;
        int newTilt = (fieldMask & 262144) != 0 ? profileConfig.tilt : tilt;
        boolean newMono = (fieldMask & 524288) != 0 ? profileConfig.mono : mono;
        int newPan = (fieldMask & 1048576) != 0 ? profileConfig.pan : pan;
        boolean newSmooth = (fieldMask & 2097152) != 0 ? profileConfig.smooth : smooth;
        List newLevels = (fieldMask & 4194304) != 0 ? profileConfig.levels : levels;
        int newMode = (fieldMask & 8388608) != 0 ? profileConfig.mode : mode;
        int newRate = (fieldMask & 16777216) != 0 ? profileConfig.rate : rate;
        int newPeriod = (fieldMask & 33554432) != 0 ? profileConfig.period : period;
        boolean newLocked = (fieldMask & 67108864) != 0 ? profileConfig.locked : locked;
        float newScale = (fieldMask & 134217728) != 0 ? profileConfig.scale : scale;
        float newSharpness = (fieldMask & 268435456) != 0 ? profileConfig.sharpness : sharpness;
        float newSoftness = (fieldMask & 536870912) != 0 ? profileConfig.softness : softness;
        boolean newVisible = (fieldMask & 1073741824) != 0 ? profileConfig.visible : visible;
        List newPoints = (fieldMask & Integer.MIN_VALUE) != 0 ? profileConfig.points : points;
        int newPasses = (extraMask & 1) != 0 ? profileConfig.passes : passes;
        int newSeed = (extraMask & 2) != 0 ? profileConfig.seed : seed;
        // The checks run on the lists after selection, so a caller may pass null for a list whose
        // bit is set; a null with its bit clear fails here.
        Preconditions.checkNotNull(newBands, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(newLevels, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(newPoints, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return new ProfileConfig(newEnabled, newReversed, newMuted, newVolume, newBalance, newBands, newAttack, newRelease, newLowCut, newHighCut, newLooping, newDelay, newDepth, newStereo, newShift, newInvert, newGain, newBypass, newTilt, newMono, newPan, newSmooth, newLevels, newMode, newRate, newPeriod, newLocked, newScale, newSharpness, newSoftness, newVisible, newPoints, newPasses, newSeed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileConfig)) {
            return false;
        }
        ProfileConfig config = (ProfileConfig) other;
        // Compares the 34 primary fields in declaration order; the alias fields are derived from
        // these and are not checked.
        if (this.enabled != config.enabled) {
            return false;
        }
        if (this.reversed != config.reversed) {
            return false;
        }
        if (this.muted != config.muted) {
            return false;
        }
        if (this.volume != config.volume) {
            return false;
        }
        if (this.balance != config.balance) {
            return false;
        }
        if (!Preconditions.areEqual(this.bands, config.bands)) {
            return false;
        }
        if (this.attack != config.attack) {
            return false;
        }
        if (this.release != config.release) {
            return false;
        }
        if (this.lowCut != config.lowCut) {
            return false;
        }
        if (this.highCut != config.highCut) {
            return false;
        }
        if (this.looping != config.looping) {
            return false;
        }
        if (this.delay != config.delay) {
            return false;
        }
        if (this.depth != config.depth) {
            return false;
        }
        if (this.stereo != config.stereo) {
            return false;
        }
        if (this.shift != config.shift) {
            return false;
        }
        if (this.invert != config.invert) {
            return false;
        }
        if (this.gain != config.gain) {
            return false;
        }
        if (this.bypass != config.bypass) {
            return false;
        }
        if (this.tilt != config.tilt) {
            return false;
        }
        if (this.mono != config.mono) {
            return false;
        }
        if (this.pan != config.pan) {
            return false;
        }
        if (this.smooth != config.smooth) {
            return false;
        }
        if (!Preconditions.areEqual(this.levels, config.levels)) {
            return false;
        }
        if (this.mode != config.mode) {
            return false;
        }
        if (this.rate != config.rate) {
            return false;
        }
        if (this.period != config.period) {
            return false;
        }
        if (this.locked != config.locked) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so a
        // config holding NaN still equals a copy of itself.
        if (Float.compare(this.scale, config.scale) != 0) {
            return false;
        }
        if (Float.compare(this.sharpness, config.sharpness) != 0) {
            return false;
        }
        if (Float.compare(this.softness, config.softness) != 0) {
            return false;
        }
        if (this.visible != config.visible) {
            return false;
        }
        if (!Preconditions.areEqual(this.points, config.points)) {
            return false;
        }
        if (this.passes != config.passes) {
            return false;
        }
        return this.seed == config.seed;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        // Folds the same 34 fields that equals compares, in the same order, with each helper
        // taking the running result and the multiplier 31.
        int result = HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.reversed), 31, this.muted);
        result = HashUtils.hashInt(this.volume, result, 31);
        result = HashUtils.hashInt(this.balance, result, 31);
        result = HashUtils.hashObject(this.bands, result, 31);
        result = HashUtils.hashInt(this.attack, result, 31);
        result = HashUtils.hashInt(this.release, result, 31);
        result = HashUtils.hashInt(this.lowCut, result, 31);
        result = HashUtils.hashBoolean(HashUtils.hashInt(this.highCut, result, 31), 31, this.looping);
        result = HashUtils.hashInt(this.delay, result, 31);
        result = HashUtils.hashBoolean(HashUtils.hashInt(this.depth, result, 31), 31, this.stereo);
        result = HashUtils.hashBoolean(HashUtils.hashInt(this.shift, result, 31), 31, this.invert);
        result = HashUtils.hashBoolean(HashUtils.hashInt(this.gain, result, 31), 31, this.bypass);
        result = HashUtils.hashBoolean(HashUtils.hashInt(this.tilt, result, 31), 31, this.mono);
        result = HashUtils.hashBoolean(HashUtils.hashInt(this.pan, result, 31), 31, this.smooth);
        result = HashUtils.hashObject(this.levels, result, 31);
        result = HashUtils.hashInt(this.mode, result, 31);
        result = HashUtils.hashInt(this.rate, result, 31);
        result = HashUtils.hashBoolean(HashUtils.hashInt(this.period, result, 31), 31, this.locked);
        result = StringFormatter.hashFloat(this.scale, result, 31);
        result = StringFormatter.hashFloat(this.sharpness, result, 31);
        result = HashUtils.hashBoolean(StringFormatter.hashFloat(this.softness, result, 31), 31, this.visible);
        result = HashUtils.hashObject(this.points, result, 31);
        result = HashUtils.hashInt(this.passes, result, 31);
        // seed is added to the running result directly instead of going through a helper.
        return Integer.hashCode(this.seed) + result;
    }

    public final boolean getReversed() {
        return this.reversed;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * isActive and getEnabled both return enabled.
     */
    public final boolean isActive() {
        return this.enabled;
    }

    /** The clamped copy the engine gets (= normalized()). */
    public final ProfileConfig sanitized() {
        return this.normalized();
    }

    /** The settings the effect is applied with: without the features the device lacks. */
    public final ProfileConfig toSettings() {
        return AudioEffectUtils.sanitizeConfig(this);
    }

    /** The default profile, keeping whether it is enabled. */
    public final ProfileConfig reset() {
        // Mask -2 sets every bit except bit 0, and extraMask 3 keeps passes and seed. Every field
        // therefore comes from createDefaultProfile except enabled, which is this instance's
        // value.
        return copy$default(Preconditions.createDefaultProfile(), this.enabled, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, -2, 3);
    }

    // The callers' names for copy$default.
    public static ProfileConfig copy(ProfileConfig c, boolean enabled, boolean reversed, boolean muted, int volume, int balance, List bands, int attack, int release, int lowCut, int highCut, boolean looping, int delay, int depth, boolean stereo, int shift, boolean invert, int gain, boolean bypass, int tilt, boolean mono, int pan, boolean smooth, List levels, int mode, int rate, int period, boolean locked, float scale, float sharpness, float softness, boolean visible, List points, int passes, int seed, int fieldMask, int extraMask) {
        // Passes all 36 arguments on unchanged, so the bit rules of copy$default apply as they
        // are.
        return copy$default(c, enabled, reversed, muted, volume, balance, bands, attack, release, lowCut, highCut, looping, delay, depth, stereo, shift, invert, gain, bypass, tilt, mono, pan, smooth, levels, mode, rate, period, locked, scale, sharpness, softness, visible, points, passes, seed, fieldMask, extraMask);
    }

    public static ProfileConfig withDefaults(ProfileConfig c, boolean enabled, boolean reversed, boolean muted, int volume, int balance, List bands, int attack, int release, int lowCut, int highCut, boolean looping, int delay, int depth, boolean stereo, int shift, boolean invert, int gain, boolean bypass, int tilt, boolean mono, int pan, boolean smooth, List levels, int mode, int rate, int period, boolean locked, float scale, float sharpness, float softness, boolean visible, List points, int passes, int seed, int fieldMask, int extraMask) {
        // Identical forwarding to copy$default; the name adds no defaulting of its own.
        return copy$default(c, enabled, reversed, muted, volume, balance, bands, attack, release, lowCut, highCut, looping, delay, depth, stereo, shift, invert, gain, bypass, tilt, mono, pan, smooth, levels, mode, rate, period, locked, scale, sharpness, softness, visible, points, passes, seed, fieldMask, extraMask);
    }

    public static ProfileConfig copyWith$default(ProfileConfig c, boolean enabled, boolean reversed, boolean muted, int volume, int balance, List bands, int attack, int release, int lowCut, int highCut, boolean looping, int delay, int depth, boolean stereo, int shift, boolean invert, int gain, boolean bypass, int tilt, boolean mono, int pan, boolean smooth, List levels, int mode, int rate, int period, boolean locked, float scale, float sharpness, float softness, boolean visible, List points, int passes, int seed, int fieldMask, int extraMask) {
        // Identical forwarding to copy$default.
        return copy$default(c, enabled, reversed, muted, volume, balance, bands, attack, release, lowCut, highCut, looping, delay, depth, stereo, shift, invert, gain, bypass, tilt, mono, pan, smooth, levels, mode, rate, period, locked, scale, sharpness, softness, visible, points, passes, seed, fieldMask, extraMask);
    }

    public static ProfileConfig copyWith(ProfileConfig c, boolean enabled, boolean reversed, boolean muted, int volume, int balance, List bands, int attack, int release, int lowCut, int highCut, boolean looping, int delay, int depth, boolean stereo, int shift, boolean invert, int gain, boolean bypass, int tilt, boolean mono, int pan, boolean smooth, List levels, int mode, int rate, int period, boolean locked, float scale, float sharpness, float softness, boolean visible, List points, int passes, int seed, int fieldMask, int extraMask) {
        // Identical forwarding to copy$default.
        return copy$default(c, enabled, reversed, muted, volume, balance, bands, attack, release, lowCut, highCut, looping, delay, depth, stereo, shift, invert, gain, bypass, tilt, mono, pan, smooth, levels, mode, rate, period, locked, scale, sharpness, softness, visible, points, passes, seed, fieldMask, extraMask);
    }

    public static ProfileConfig create(ProfileConfig c, boolean enabled, boolean reversed, boolean muted, int volume, int balance, List bands, int attack, int release, int lowCut, int highCut, boolean looping, int delay, int depth, boolean stereo, int shift, boolean invert, int gain, boolean bypass, int tilt, boolean mono, int pan, boolean smooth, List levels, int mode, int rate, int period, boolean locked, float scale, float sharpness, float softness, boolean visible, List points, int passes, int seed, int fieldMask, int extraMask) {
        // Does not build from scratch: it copies c under the same masks as copy$default.
        return copy$default(c, enabled, reversed, muted, volume, balance, bands, attack, release, lowCut, highCut, looping, delay, depth, stereo, shift, invert, gain, bypass, tilt, mono, pan, smooth, levels, mode, rate, period, locked, scale, sharpness, softness, visible, points, passes, seed, fieldMask, extraMask);
    }
}
