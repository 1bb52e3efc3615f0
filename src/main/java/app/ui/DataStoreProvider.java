/*
 * Reads and writes the app's saved settings. The static readers each open one SharedPreferences
 * file, read a single value and return a fixed fallback if the key is missing or the read throws.
 * Paired toJson and parse methods turn config objects into JSON strings and back. The parsers
 * clamp each number into a range and return a whole default object when the text cannot be parsed,
 * and the writers pass any Throwable on unchecked through rethrow. unregisterState edits a shared
 * linked registry with a compare-and-set retry loop, and the instance methods pick their behaviour
 * from the mode number given at construction.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.service.quicksettings.TileService;
import android.util.Log;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.service.QuickTileService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class serves as the implementation of six interfaces. Every instance method that varies does
 * so by switching on mode, so the number passed to the constructor decides which interface role an
 * instance plays.
 */
public class DataStoreProvider implements ImeOptions, CacheHolder, ValueMapper, DelayProvider, ShapeSpec, EventSink {

    /**
     * Fixed at construction. It is read by createBase (25 differs), onResultCode (11 logs
     * nothing), getChannelCount (1 gives 16) and toString (18, 25, 26 and 29 have names). Any
     * other value takes each switch's default branch.
     */
    public final int mode;

    public DataStoreProvider(int n) {
        this.mode = n;
    }

    /**
     * Writes the fifteen reverb fields under keys from StringDecoders.decode, in the order
     * parseThemeSettings reads them back. Any exception thrown while building the object reaches
     * the caller unchanged through rethrow.
     */
    public static String reverbToJson(EnvironmentalReverbConfig c) {
        try {
            // Null is rejected here, before any field of c is read.
            Checks.checkParameterNotNull(c, StringDecoders.decode(new byte[]{}, new byte[]{}));
            JSONObject root = new JSONObject();
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.enabled);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.autoFollow);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.targetSessionId);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.roomLevel);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.roomHFLevel);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.decayTime);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.decayHFRatio);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.reflectionsLevel);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.reflectionsDelay);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.reverbLevel);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.reverbDelay);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.diffusion);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.density);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.activePresetName);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.lastImportedFileName);

            // JSONObject.toString only returns null when a value cannot be encoded; the check
            // below turns that case into an exception instead of a null result.
            String jsonStr = root.toString();
            Checks.checkNotNullExpressionValue(jsonStr, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return jsonStr;
        } catch (Throwable e) {
            // rethrow never returns, because it throws e itself. The throw keyword is only there
            // so the compiler accepts that this branch ends the method.
            throw rethrow(e);
        }
    }

    /**
     * Reads a float that defaults to 0.85 and clamps it into 0.1..5.0, so a stored 7.0 is returned
     * as 5.0. A key saved with another type makes getFloat throw ClassCastException, which is
     * caught and also gives 0.85. Mode 0 is Context.MODE_PRIVATE.
     */
    public static float getStoredScale(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            return UiHelpers4.coerceInFloat(ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getFloat(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.85f), 0.1f, 5.0f);
        } catch (Exception unused) {
            return 0.85f;
        }
    }

    private final void discard(int color, Serializable theme) {
    }

    // ---- the values the main view model starts from (each a stored value read above) ----

    /** The app language ({@link #getLanguageMode}). */
    public static Mode loadMode(Context ctx) {
        return getLanguageMode(ctx);
    }

    /** The UI size multiplier, 0.8..1.2 ({@link #getStoredMultiplier}). */
    public static Float loadBass(Context ctx) {
        return getStoredMultiplier(ctx);
    }

    /** The stored on/off flag the crossfeed switch keeps ({@link #isFlagSet}). */
    public static Boolean loadPresetName(Context ctx) {
        return isFlagSet(ctx);
    }

    /** The key of the device slot last selected, or null ({@link #getStoredString}). */
    public static String loadCurrentPreset(Context ctx) {
        return getStoredString(ctx);
    }

    /** The reverb configuration ({@link #loadThemeSettings}). */
    public static EnvironmentalReverbConfig getStoredValue(Context ctx) {
        // loadThemeSettings accepts only a ContextWrapper. An Activity or Application already is
        // one and is passed as it is; any other Context is wrapped first.
        return loadThemeSettings(ctx instanceof ContextWrapper ? (ContextWrapper) ctx : new ContextWrapper(ctx));
    }

    /** The graphic EQ's Q factor ({@link #getStoredScale}). */
    public static Float loadFrequency(Context ctx) {
        return getStoredScale(ctx);
    }

    /** The preamp gain in dB ({@link #getStoredOffset}). */
    public static Float loadDuration(Context ctx) {
        return getStoredOffset(ctx);
    }

    /** The post-EQ output curve ({@link #loadPostEq}). */
    public static PostEqConfig loadNN(Context ctx) {
        return loadPostEq(ctx);
    }

    /**
     * Both a missing key and a failed read give true, so the feature counts as on until false is
     * stored.
     */
    public static boolean isFeatureEnabled(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            return ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true);
        } catch (Exception unused) {
            return true;
        }
    }

    /**
     * Reads the entry through getAll() as an untyped Object rather than through a typed getter,
     * leaving the conversion to Composables.coalesce. Any exception on the way gives 1.0.
     */
    public static float getStoredMultiplier(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            return Composables.coalesce(ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getAll().get(StringDecoders.decode(new byte[]{}, new byte[]{})), null);
        } catch (Exception unused) {
            return 1.0f;
        }
    }

    /**
     * Takes the activity itself as the Context. A missing key or a failed read both give false.
     */
    public static boolean isActivityFlagSet(MainActivity activity) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        try {
            return activity.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Defaults to false both when the key is absent and when the read throws.
     */
    public static boolean isFlagSet(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            return ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Writes the eight compressor fields in the order parseCompressor reads them. Exceptions from
     * put go to the caller through rethrow.
     */
    public static String compressorToJson(CompressorParams c) {
        try {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONObject root = new JSONObject();
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.enabled);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.linked);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.linkGroup);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.attackTime);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.releaseTime);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.ratio);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.threshold);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.postGain);

            String result = root.toString();
            Checks.checkNotNullExpressionValue(result, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A missing key yields LanguageCode.DEFAULT.code, and findThemeByName maps any code it does
     * not know to DEFAULT, so every path, including the catch, returns a non-null LanguageCode.
     */
    public static LanguageCode loadThemeChoice(ContextWrapper ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            String stored = ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getString(StringDecoders.decode(new byte[]{}, new byte[]{}), LanguageCode.DEFAULT.code);
            // This only touches the companion object. The actual lookup is the static
            // findThemeByName below.
            LanguageCode.Companion.getClass();
            return findThemeByName(stored);
        } catch (Exception unused) {
            return LanguageCode.DEFAULT;
        }
    }

    /**
     * Defaults to 0 and clamps into -15..15, so a stored 20 comes back as 15 and -22.5 as -15.
     */
    public static float getStoredOffset(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            return UiHelpers4.coerceInFloat(ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getFloat(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0f), -15.0f, 15.0f);
        } catch (Exception unused) {
            return 0.0f;
        }
    }

    /**
     * A missing key and a failed read both give 0, so callers cannot tell them from a stored 0.
     */
    public static int getStoredInt(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            return ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Null comes back both when nothing is stored and when the read fails, so every caller has to
     * handle null.
     */
    public static String getStoredString(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            return ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getString(StringDecoders.decode(new byte[]{}, new byte[]{}), null);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Reads four fields, using false, true, -1 and 140.0 for any that are missing. An empty object
     * "{}" therefore gets those defaults through the four-argument constructor. Text that fails to
     * parse, including null, goes through the separate two-argument constructor instead, so the
     * two cases need not give the same config.
     */
    public static HapticConfig parseHaptic(String jsonStr) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject root = new JSONObject(jsonStr);
            return new HapticConfig(root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false), root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true), root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), -1), (float) root.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 140.0d));
        } catch (Exception unused) {
            return new HapticConfig(15, false);
        }
    }

    /**
     * Writes twelve scalar fields, then a nested object holding one boolean for each key in
     * GameAudioFixConfig.EMPTY_LIST. parseModeSettings walks that same key list, so the two stay
     * in step only while they share it.
     */
    public static String spatialToJson(AdspSpatialConfig c) {
        try {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONObject root = new JSONObject();
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.enabled);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.bassGain);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.stereoWidening);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.bassEnhancer);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.trebleGain);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.midGain);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.virtualBassEnabled);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.profile);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.ieqPreset);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.ieqAmount);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.volumeLeveler);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.dialogEnhancer);

            String fixKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            GameAudioFixConfig fixConfig = c.gameAudioFix;
            // Fails with NullPointerException when the config has no gameAudioFix. rethrow passes
            // that on to the caller.
            fixConfig.getClass();
            JSONObject fixObject = new JSONObject();
            // The nested object gets exactly the keys in this list, each mapped to isEnabled for
            // that key. Flags under any other name are not written.
            for (String key : (List<String>) GameAudioFixConfig.EMPTY_LIST) {
                fixObject.put(key, fixConfig.isEnabled(key));
            }
            root.put(fixKey, fixObject);

            String jsonStr = root.toString();
            Checks.checkNotNullExpressionValue(jsonStr, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return jsonStr;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Asks the system to bind QuickTileService so it gets a listening callback and can redraw its
     * tile. The system handles the request asynchronously, and this method does not wait for it.
     */
    public static void requestTileRefresh(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        TileService.requestListeningState(ctx, new ComponentName(ctx, QuickTileService.class));
    }

    /**
     * Reads nine values with the defaults false, true, 3, false, 70, false, 60, false and 50. The
     * catch builds the same nine values, so "{}" and unparsable text give equal results.
     */
    public static ScrollFlags parseScrollFlags(String jsonStr) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject root = new JSONObject(jsonStr);
            return new ScrollFlags(root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false), root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true), root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 3), root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false), root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 70), root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false), root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 60), root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false), root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 50));
        } catch (Exception unused) {
            return new ScrollFlags(false, true, 3, false, 70, false, 60, false, 50);
        }
    }

    /**
     * The band array is required: if its key is missing, getJSONArray throws and the whole result
     * becomes the default band set. An element that is not an object also fails the whole parse
     * rather than being skipped. An empty array gives an EqualizerBands with no bands, not the
     * defaults.
     */
    public static EqualizerBands parseEqBandList(String jsonStr) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        try {
            JSONArray arr = new JSONObject(jsonStr).getJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            ArrayList list = new ArrayList<>();
            int length = arr.length();
            for (int i = 0; i < length; i++) {
                JSONObject band = arr.getJSONObject(i);
                // Each field is clamped into its own range, and bands keep their array order. For
                // example a cutoff of 25000 becomes 20000 and a missing one takes 20000. A ratio
                // of 0.5 rises to 1.0, and a threshold of 10 drops to 0.
                list.add(new CompressorSettings(band.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 20000.0d), 20.0f, 20000.0f),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 1.0d), 1.0f, 30.0f),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0d), -40.0f, 40.0f),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0d), -40.0f, 40.0f),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), -20.0d), -80.0f, 0.0f),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 3.0d), 0.1f, 100.0f),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 60.0d), 1.0f, 5000.0f),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0d), 0.0f, 60.0f),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), -90.0d), -90.0f, 0.0f),
                        UiHelpers4.coerceInFloat((float) band.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 1.0d), 1.0f, 10.0f)));
            }
            return new EqualizerBands(list);
        } catch (Exception unused) {
            List defaults = EqualizerBands.defaultBands;
            return BandSetFactory.emptyBands();
        }
    }

    // Non-finite values fall back to the default; finite ones are clamped.
    public static final float optClampedFloat(JSONObject root, String key, float fallback, float min, float max) {
        // The double is narrowed to float first, so 1e40, which fits a double but not a float,
        // becomes Infinity. The check below then sends it to fallback rather than to max. The
        // fallback itself is returned without clamping.
        float value = (float) root.optDouble(key, fallback);
        Float finite = value;
        // Math.abs of NaN or of either infinity is never <= Float.MAX_VALUE, so this one test
        // catches all three non-finite values.
        if (!(Math.abs(value) <= Float.MAX_VALUE)) {
            finite = null;
        }
        if (finite != null) {
            return UiHelpers4.coerceInFloat(finite, min, max);
        }
        return fallback;
    }

    /**
     * Parses the large profile. Each int and float is clamped into its range, and each array is
     * accepted only at an exact length. The built config then passes through normalized(), and any
     * exception, such as invalid JSON, yields Checks.defaultProfile().
     */
    public static ProfileConfig parseAdvanced(String jsonStr) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject root = new JSONObject(jsonStr);
            // Read before the arrays and passed to the constructor as the fifth argument.
            int balance = UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 64), 0, 192);
            JSONArray bandArray = root.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            List bands;
            // An array of any other length is ignored as a whole, not padded or cut: three or five
            // entries both give ProfileConfig.EMPTY_INTS in full.
            if (bandArray != null && bandArray.length() == 4) {
                IntRange range = UiHelpers4.until(0, 4);
                ArrayList bandValues = new ArrayList<>(CollectionUtils.sizeOrDefault(range));
                bands = bandValues;
                IndexIterator iterator = range.iterator();
                while (iterator.hasMore) {
                    int index = iterator.nextIndex();
                    // An entry that is missing or not a number takes the EMPTY_INTS value at the
                    // same index. Every entry is then clamped into 0..192, so 250 becomes 192.
                    bandValues.add(Integer.valueOf(UiHelpers4.coerceInInt(bandArray.optInt(index, ((Number) ProfileConfig.EMPTY_INTS.get(index)).intValue()), 0, 192)));
                }
            } else {
                bands = ProfileConfig.EMPTY_INTS;
            }
            JSONArray levelArray = root.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            List levels;
            // Exactly eight levels are required. Each is clamped into -12..12, so 15.0 becomes
            // 12.0 and a non-number becomes 0.
            if (levelArray != null && levelArray.length() == 8) {
                IntRange range = UiHelpers4.until(0, 8);
                ArrayList levelValues = new ArrayList<>(CollectionUtils.sizeOrDefault(range));
                levels = levelValues;
                IndexIterator iterator = range.iterator();
                while (iterator.hasMore) {
                    levelValues.add(Float.valueOf(UiHelpers4.coerceInFloat((float) levelArray.optDouble(iterator.nextIndex(), 0.0d), -12.0f, 12.0f)));
                }
            } else {
                levels = ProfileConfig.ZERO_FLOATS;
            }
            JSONArray curve = root.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            List points;
            // Two curve lengths are accepted, 20 and 10 points, both clamped into -30..30. Any
            // other length, or no array, gives ProfileConfig.fallbackCurve.
            if (curve != null && curve.length() == 20) {
                IntRange range = UiHelpers4.until(0, 20);
                ArrayList pointValues = new ArrayList<>(CollectionUtils.sizeOrDefault(range));
                IndexIterator iterator = range.iterator();
                while (iterator.hasMore) {
                    pointValues.add(Float.valueOf(UiHelpers4.coerceInFloat((float) curve.optDouble(iterator.nextIndex(), 0.0d), -30.0f, 30.0f)));
                }
                points = pointValues;
            } else if (curve != null && curve.length() == 10) {
                IntRange range = UiHelpers4.until(0, 10);
                ArrayList pointValues = new ArrayList<>(CollectionUtils.sizeOrDefault(range));
                IndexIterator iterator = range.iterator();
                while (iterator.hasMore) {
                    pointValues.add(Float.valueOf(UiHelpers4.coerceInFloat((float) curve.optDouble(iterator.nextIndex(), 0.0d), -30.0f, 30.0f)));
                }
                List defaults = ProfileConfig.EMPTY_INTS;
                // Only the 10-point list is wrapped as unmodifiable here. The 20-point list above
                // is kept as a plain ArrayList.
                points = Checks.unmodifiable(pointValues);
            } else {
                points = ProfileConfig.fallbackCurve;
            }
            // The values are positional, so their order must match ProfileConfig's constructor
            // exactly. Moving one line silently puts a value into the wrong field, and the
            // clamping ranges shown are the only guard on what each field receives.
            ProfileConfig config = new ProfileConfig(root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 64), 0, 192), balance, bands,
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 40), 20, 160),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 160), 60, 240),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0), 0, 100),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 100), 0, 100),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 48), 0, 240),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 400), 80, 400),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 6), 0, 10),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 64), 0, 192),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 2), 0, 10),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0), -96, 96),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false), levels,
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0), 0, 5),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 50), 1, 1000),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 60), 1, 1000),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    UiHelpers4.coerceInFloat((float) root.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), -0.52d), -12.0f, 0.0f),
                    UiHelpers4.coerceInFloat((float) root.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0d), 0.0f, 6.0f),
                    UiHelpers4.coerceInFloat((float) root.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0d), 0.0f, 12.0f),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false), points,
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 2), 0, 3),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 10), 0, 16));
            // advancedToJson also normalizes before writing, so saved text and parsed results both
            // pass through normalized().
            return config.normalized();
        } catch (Exception unused) {
            List defaults = ProfileConfig.EMPTY_INTS;
            return Checks.defaultProfile();
        }
    }

    /**
     * Reads thirteen scalar fields plus an optional tag array. A missing array gives an empty
     * list, which matches filterToJson leaving the array out when the list is empty.
     */
    public static DisplayOptions parseFilter(String jsonStr) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject root = new JSONObject(jsonStr);
            ArrayList tagList = new ArrayList<>();
            JSONArray tags = root.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            if (tags != null) {
                int len = tags.length();
                for (int i = 0; i < len; i++) {
                    String tag = tags.optString(i);
                    Checks.checkNotNull(tag);
                    // Blank tags are dropped, while order and duplicates are kept, so ["a", " ",
                    // "b", "a"] gives [a, b, a].
                    if (!StringFunctions.isBlank(tag)) {
                        tagList.add(tag);
                    }
                }
            }
            return new DisplayOptions(root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                    root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 3),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false),
                    root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 20),
                    root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 25),
                    root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 10),
                    root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0),
                    root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 20), tagList);
        } catch (Exception unused) {
            List defaults = DisplayOptions.DEFAULT_ITEMS;
            return EmptyFilter.empty();
        }
    }

    /**
     * Each numeric field has its own default and range, for example decayTime defaults to 2200 and
     * is clamped into 100..20000. A roomLevel of 500 comes back as 0, the top of -9000..0. Any
     * exception gives CoroutineBuilders.defaultReverb().
     */
    public static EnvironmentalReverbConfig parseThemeSettings(String raw) {
        Checks.checkParameterNotNull(raw, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject root = new JSONObject(raw);
            Object defaults = EnvironmentalReverbConfig.EMPTY_LIST;
            boolean enabled = root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
            boolean autoFollow = root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
            int targetSessionId = root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            // The short fields are read as int, narrowed to short, then clamped between short
            // bounds.
            short roomLevel = UiHelpers4.coerceInShort((short) root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), -200), (short) -9000, (short) 0);
            short roomHFLevel = UiHelpers4.coerceInShort((short) root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), -100), (short) -9000, (short) 0);
            int decayTime = UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 2200), 100, 20000);
            short decayHFRatio = UiHelpers4.coerceInShort((short) root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 850), (short) 100, (short) 2000);
            short reflectionsLevel = UiHelpers4.coerceInShort((short) root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), -800), (short) -9000, (short) 1000);
            int reflectionsDelay = UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 15), 0, 300);
            short reverbLevel = UiHelpers4.coerceInShort((short) root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 300), (short) -9000, (short) 2000);
            int reverbDelay = UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 20), 0, 100);
            short diffusion = UiHelpers4.coerceInShort((short) root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 1000), (short) 0, (short) 1000);
            short density = UiHelpers4.coerceInShort((short) root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 1000), (short) 0, (short) 1000);
            // Unlike lastImportedFileName below, which falls back to the empty string, the preset
            // name's fallback comes from StringDecoders.decode.
            String activePresetName = root.optString(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
            Checks.checkNotNullExpressionValue(activePresetName, StringDecoders.decode(new byte[]{}, new byte[]{}));
            String lastImportedFileName = root.optString(StringDecoders.decode(new byte[]{}, new byte[]{}), "");
            Checks.checkNotNullExpressionValue(lastImportedFileName, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return new EnvironmentalReverbConfig(enabled, autoFollow, targetSessionId, roomLevel, roomHFLevel, decayTime, decayHFRatio, reflectionsLevel, reflectionsDelay, reverbLevel, reverbDelay, diffusion, density, activePresetName, lastImportedFileName);
        } catch (Exception unused) {
            List defaults = EnvironmentalReverbConfig.EMPTY_LIST;
            return CoroutineBuilders.defaultReverb();
        }
    }

    /**
     * Normalizes the profile before writing, so the text always holds normalized values even when
     * c was never normalized. Exceptions go to the caller through rethrow.
     */
    public static String advancedToJson(ProfileConfig c) {
        try {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            ProfileConfig n = c.normalized();
            JSONObject root = new JSONObject();
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.enabled);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.reversed);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.muted);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.volume);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.balance);
            // The bands collection is passed straight to the JSONArray constructor, which adds its
            // elements in iteration order.
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), new JSONArray(n.bands));
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.attack);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.release);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.lowCut);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.highCut);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.looping);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.delay);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.depth);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.stereo);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.shift);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.invert);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.gain);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.bypass);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.tilt);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.mono);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.pan);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.smooth);
            String levelsKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            Iterable levelValues;
            ArrayList levelList = new ArrayList<>(CollectionUtils.sizeOrDefault(levelValues = n.levels));
            for (Number number : (Iterable<Number>) levelValues) {
                // Each level is taken as a float and widened to double, so the text carries the
                // float's exact binary value: 0.1f is written as 0.10000000149011612.
                levelList.add(Double.valueOf(number.floatValue()));
            }
            root.put(levelsKey, new JSONArray(levelList));
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.mode);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.rate);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.period);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.locked);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.scale);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.sharpness);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.softness);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.visible);
            String pointsKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            Iterable pointValues;
            ArrayList pointList = new ArrayList<>(CollectionUtils.sizeOrDefault(pointValues = n.points));
            // Points are converted the same way as levels. parseAdvanced later accepts the list
            // only at a length of 20 or 10.
            for (Number number : (Iterable<Number>) pointValues) {
                pointList.add(Double.valueOf(number.floatValue()));
            }
            root.put(pointsKey, new JSONArray(pointList));
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.passes);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), n.seed);

            String jsonStr = root.toString();
            Checks.checkNotNullExpressionValue(jsonStr, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return jsonStr;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The fields are read here without clamping; clamped() applies the limits once the object is
     * built. Note that ieqAmount, volumeLeveler and dialogEnhancer are passed to the constructor
     * second to fourth, not in the order they are read.
     */
    public static AdspSpatialConfig parseModeSettings(String raw) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject root = new JSONObject(raw);
            boolean enabled = root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
            int bassGain = root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            boolean stereoWidening = root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
            boolean bassEnhancer = root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
            int trebleGain = root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            int midGain = root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            boolean virtualBassEnabled = root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
            int profile = root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 2);
            int ieqPreset = root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            int ieqAmount = root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            int volumeLeveler = root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            int dialogEnhancer = root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);

            List flagKeys = GameAudioFixConfig.EMPTY_LIST;
            JSONObject flagsObj = root.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
            Iterable keys = GameAudioFixConfig.EMPTY_LIST;
            // Starts with every flag false and sets each known key from the nested object, so keys
            // absent from the JSON stay false and unknown keys in the JSON are ignored. A missing
            // nested object leaves all flags false.
            GameAudioFixConfig fixConfig = new GameAudioFixConfig(false, false, false, false);
            for (String key : (Iterable<String>) keys) {
                fixConfig = fixConfig.withFlag(key, flagsObj != null ? flagsObj.optBoolean(key, false) : false);
            }

            return new AdspSpatialConfig(enabled, ieqAmount, volumeLeveler, dialogEnhancer, bassGain, stereoWidening, bassEnhancer, trebleGain, midGain, virtualBassEnabled, profile, ieqPreset, fixConfig).clamped();
        } catch (Exception unused) {
            // Holds the same values an empty object "{}" would give, but builds them directly
            // without calling clamped().
            return new AdspSpatialConfig(false, 0, 0, 0, 0, false, false, 0, 0, false, 2, 0, new GameAudioFixConfig(false, false, false, false));
        }
    }

    /**
     * getClass is called only to reject a null provider. The parse then uses a default threshold
     * of -2.
     */
    public static CompressorParams parseCompressorDefault(DataStoreProvider provider, String raw) {
        provider.getClass();
        return parseCompressor(raw, -2.0f);
    }

    /**
     * The caller's default threshold is made usable first: non-finite values become -2 and finite
     * ones are clamped into -60..0, so -80 gives -60 and 5 gives 0. That threshold is then the
     * JSON fallback, and the built object passes through clamped().
     */
    public static CompressorParams parseCompressor(String raw, float defaultThreshold) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Float finite = defaultThreshold;
        if (!(Math.abs(defaultThreshold) <= Float.MAX_VALUE)) {
            finite = null;
        }
        float threshold = finite != null ? UiHelpers4.coerceInFloat(finite.floatValue(), -60.0f, 0.0f) : -2.0f;
        try {
            JSONObject root = new JSONObject(raw);
            return new CompressorParams(root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                    root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true),
                    UiHelpers4.coerceInInt(root.optInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0), 0, 3),
                    optClampedFloat(root, StringDecoders.decode(new byte[]{}, new byte[]{}), 1.0f, 0.05f, 500.0f),
                    optClampedFloat(root, StringDecoders.decode(new byte[]{}, new byte[]{}), 60.0f, 1.0f, 5000.0f),
                    optClampedFloat(root, StringDecoders.decode(new byte[]{}, new byte[]{}), 10.0f, 1.0f, 100.0f),
                    optClampedFloat(root, StringDecoders.decode(new byte[]{}, new byte[]{}), threshold, -60.0f, 0.0f),
                    optClampedFloat(root, StringDecoders.decode(new byte[]{}, new byte[]{}), 0.0f, -30.0f, 30.0f)).clamped();
        } catch (Exception unused) {
            CompressorParams defaults = CompressorParams.DEFAULT;
            // The sanitized threshold is kept on this path as well, so a caller's default survives
            // even unparsable text. The other values are passed to CompressorParams.copy as given.
            return CompressorParams.copy(StateFactory.defaultCompressor(), false, 0, 0.0f, 0.0f, 0.0f, threshold, 0.0f, 191);
        }
    }

    /**
     * Writes the nine fields in the order parseScrollFlags reads them.
     */
    public static String scrollFlagsToJson(ScrollFlags c) {
        try {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONObject root = new JSONObject();
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.enabled);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.expanded);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.height);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.pinned);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.width);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.focusable);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.elevation);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.visible);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.zIndex);

            String jsonStr = root.toString();
            Checks.checkNotNullExpressionValue(jsonStr, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return jsonStr;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Removes the provider from the linked registry, relinking its neighbours, and retries until the swap succeeds.
    public static final void unregisterState(DataStoreProvider key) {
        // The registry holds a StateValue whose map links each key to a pair of (previous key,
        // next key), with ChatHelper.INSTANCE_9 marking either end. StateValue.first and second
        // hold the head and the tail of that chain.
        StateHolder5 flow = Scheduler.registry;
        StateHolder5 flow2;
        Object value;
        StateValue newValue;
        do {
            flow2 = Scheduler.registry;
            value = (ItemCollection) flow2.getValue();
            newValue = (StateValue) value;
            MapFactory links = newValue.map;
            PairHolder removed = (PairHolder) links.get(key);
            if (removed != null) {
                int hasPrevious = 0;
                int hash = key != null ? key.hashCode() : 0;
                MapNode root = links.root;
                // MapNode.remove returns a new root and leaves the old map unchanged. An identical
                // root means nothing was removed, and a null root means the map is now empty.
                MapNode newRoot = root.remove(hash, key, 0);
                if (root != newRoot) {
                    if (newRoot == null) {
                        links = MapFactory.EMPTY;
                    } else {
                        links = new MapFactory(newRoot, links.size - 1);
                    }
                }
                ChatHelper end = ChatHelper.INSTANCE_9;
                Object previous = removed.first;
                if (previous != end) {
                    hasPrevious = 1;
                }
                Object next = removed.second;
                // For the chain A, B, C, removing B gives A the pair (end, C) and C the pair (A,
                // end), so the chain reads A, C.
                if (hasPrevious != 0) {
                    Object entry = links.get(previous);
                    Checks.checkNotNull(entry);
                    PairHolder oldPair = (PairHolder) entry;
                    links = links.with(previous, new PairHolder(oldPair.first, next));
                }
                if (next != end) {
                    Object entry = links.get(next);
                    Checks.checkNotNull(entry);
                    PairHolder oldPair = (PairHolder) entry;
                    links = links.with(next, new PairHolder(previous, oldPair.second));
                }
                // Only the head can change when the removed key had no predecessor, and then the
                // successor becomes the head. Likewise, when it had no successor, its predecessor
                // becomes the tail. Removing A from A, B, C makes B the head and leaves C as the
                // tail.
                Object newFirst = previous != end ? newValue.first : next;
                if (next != end) {
                    previous = newValue.second;
                }
                newValue = new StateValue(newFirst, previous, links);
            }
            // A key that is not in the map leaves newValue as the very object that was read, so
            // the method returns without writing anything.
            if (value == newValue) {
                return;
            }
            Payload unit = UiHelpers.nullSentinel;
            // A null current value is replaced by UiHelpers.nullSentinel before the compare, so
            // compareAndSet is given the sentinel rather than null.
            if (value == null) {
                value = unit;
            }
        } while (!flow2.compareAndSet(value, newValue));
    }

    /**
     * The first eight band fields are written as stored, while knee width, gate threshold and
     * expander ratio are clamped into the same ranges parseEqBandList uses. A NaN or infinite
     * value makes JSONObject.put throw JSONException, which reaches the caller through rethrow.
     */
    public static String eqListToJson(EqualizerBands c) {
        try {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONObject root = new JSONObject();
            JSONArray arr = new JSONArray();
            for (CompressorSettings b : (List<CompressorSettings>) c.bands) {
                JSONObject item = new JSONObject();
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), b.enabled);
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(b.cutoff));
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(b.ratio));
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(b.preGain));
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(b.postGain));
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(b.threshold));
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(b.attack));
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(b.release));
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(UiHelpers4.coerceInFloat(b.kneeWidth, 0.0f, 60.0f)));
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(UiHelpers4.coerceInFloat(b.noiseGateThreshold, -90.0f, 0.0f)));
                item.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(UiHelpers4.coerceInFloat(b.expanderRatio, 1.0f, 10.0f)));
                arr.put(item);
            }
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), arr);

            String jsonStr = root.toString();
            Checks.checkNotNullExpressionValue(jsonStr, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return jsonStr;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A missing string gives a fresh UiAppearance. Any Throwable from reading or from
     * UiHelpers3.parseSettings is wrapped by ComposeSupport.wrapError into a Failure, which is
     * then swapped for a fresh default, so this method does not throw after the null check.
     */
    public static UiAppearance mapValue(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Object outcome;
        try {
            String json = ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getString(StringDecoders.decode(new byte[]{}, new byte[]{}), null);
            if (json != null) {
                outcome = UiHelpers3.parseSettings(json);
            } else {
                outcome = new UiAppearance();
            }
        } catch (Throwable th) {
            outcome = ComposeSupport.wrapError(th);
        }
        UiAppearance fallback = new UiAppearance();
        return (UiAppearance) (outcome instanceof Failure ? fallback : outcome);
    }

    /**
     * A missing key, a null result and a failed read all give EmptySet.INSTANCE. Otherwise the set
     * is returned just as getStringSet produced it.
     */
    public static Set getStringSetPref(Context ctx) {
        EmptySet empty = EmptySet.INSTANCE;
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            Set<String> stringSet = ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getStringSet(StringDecoders.decode(new byte[]{}, new byte[]{}), empty);
            if (stringSet != null) {
                return stringSet;
            }
        } catch (Exception unused) {
        }
        return empty;
    }

    /**
     * Scans LanguageCode.ENTRIES in declaration order and keeps the first entry whose code matches
     * raw under StringMatcher.matchesCode. If two entries would both match, the earlier one wins,
     * and if none does, DEFAULT is returned.
     */
    public static LanguageCode findThemeByName(String raw) {
        EnumEntriesList entries = LanguageCode.ENTRIES;
        entries.getClass();
        EntriesIterator it = new EntriesIterator(0, entries);
        Object res;
        do {
            if (!it.hasNext()) {
                res = null;
                break;
            }
            res = it.next();
        } while (!StringMatcher.matchesCode(((LanguageCode) res).code, raw));
        LanguageCode match = (LanguageCode) res;
        if (match == null) {
            return LanguageCode.DEFAULT;
        }
        return match;
    }

    /**
     * A null or blank stored string gives the default reverb without parsing. Text that fails to
     * parse also gives the default, through the catch in parseThemeSettings.
     */
    public static EnvironmentalReverbConfig loadThemeSettings(ContextWrapper ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            String raw = ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getString(StringDecoders.decode(new byte[]{}, new byte[]{}), null);
            if (raw != null && !StringFunctions.isBlank(raw)) {
                return parseThemeSettings(raw);
            }
            List defaults = EnvironmentalReverbConfig.EMPTY_LIST;
            return CoroutineBuilders.defaultReverb();
        } catch (Exception unused) {
            List defaults = EnvironmentalReverbConfig.EMPTY_LIST;
            return CoroutineBuilders.defaultReverb();
        }
    }

    /**
     * Follows the same rule: a missing or blank string, or any exception from the JSON constructor
     * or UiHelpers4.parseConfig, gives UiHelpers4.emptyConfig().
     */
    public static PostEqConfig loadPostEq(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            String json = ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getString(StringDecoders.decode(new byte[]{}, new byte[]{}), null);
            if (json != null && !StringFunctions.isBlank(json)) {
                return UiHelpers4.parseConfig(new JSONObject(json));
            }
            return UiHelpers4.emptyConfig();
        } catch (Exception unused) {
            return UiHelpers4.emptyConfig();
        }
    }

    /**
     * Writes the four fields of c, which parseHaptic reads back.
     */
    public static String quickSettingsToJson(HapticConfig c) {
        try {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONObject root = new JSONObject();
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.enabled);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.autoFollow);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.targetSessionId);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.intensity);

            String jsonStr = root.toString();
            Checks.checkNotNullExpressionValue(jsonStr, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return jsonStr;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The fallback order is derived from the device locale: if Locale.getDefault().getLanguage()
     * matches the decoded code, it is PRIMARY, otherwise SECONDARY. A stored ordinal overrides
     * that default, but a stored ordinal outside 0..size-1, such as -1, yields PRIMARY, not the
     * locale default.
     */
    public static Mode getLanguageMode(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            SharedPreferences prefs = ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            String lang = Locale.getDefault().getLanguage();
            Checks.checkNotNullExpressionValue(lang, StringDecoders.decode(new byte[]{}, new byte[]{}));
            int def = (StringMatcher.matchesLanguage(lang, StringDecoders.decode(new byte[]{}, new byte[]{}), false) ? Mode.PRIMARY : Mode.SECONDARY).ordinal();
            int idx = prefs.getInt(StringDecoders.decode(new byte[]{}, new byte[]{}), def);
            EnumEntriesList entries = Mode.ENTRIES;
            return (Mode) (idx >= 0 && idx < entries.getSize() ? entries.get(idx) : Mode.PRIMARY);
        } catch (Exception unused) {
            String lang = Locale.getDefault().getLanguage();
            Checks.checkNotNullExpressionValue(lang, StringDecoders.decode(new byte[]{}, new byte[]{}));
            // On a failed read the locale alone decides, just as it does when nothing is stored.
            return StringMatcher.matchesLanguage(lang, StringDecoders.decode(new byte[]{}, new byte[]{}), false) ? Mode.PRIMARY : Mode.SECONDARY;
        }
    }

    /**
     * Defaults to true. A value stored under another type makes getBoolean throw, and wrapError
     * turns that into a Failure, which also gives true, so missing and mistyped entries look the
     * same.
     */
    public static final boolean getBoolSafe(SharedPreferences sp, String key) {
        DataStoreProvider defaults = SaveSlotStore.Companion;
        Object res;
        try {
            res = sp.getBoolean(key, true);
        } catch (Throwable err) {
            res = ComposeSupport.wrapError(err);
        }
        Boolean fallback = Boolean.TRUE;
        return (Boolean) (res instanceof Failure ? fallback : res);
    }

    /**
     * Style 0, normal weight and no family name together return the shared Typeface.DEFAULT
     * without building anything. Otherwise the family, or the default typeface, gets the exact
     * numeric weight, so ("serif", weight 700, style 1) gives serif at 700 in italic. Only
     * fontStyle 1 counts as italic.
     */
    public static Typeface createTypeface(String fontFamily, FontWeight fontWeight, int fontStyle) {
        if (fontStyle == 0 && Checks.areEqual(fontWeight, FontWeight.NORMAL) && (fontFamily == null || fontFamily.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // Typeface.create with a base typeface, a weight and an italic flag requires Android API
        // level 28 or higher.
        return Typeface.create(fontFamily == null ? Typeface.DEFAULT : Typeface.create(fontFamily, 0), fontWeight.weight, fontStyle == 1);
    }

    /**
     * Writes thirteen scalar fields, adding the item array only when the list is non-empty.
     * parseFilter reads a missing array back as an empty list.
     */
    public static String filterToJson(DisplayOptions c) {
        try {
            StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONObject root = new JSONObject();
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.enabled);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.visible);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.depth);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.active);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.locked);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.collapsed);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.pinned);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.focused);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.minWidth);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.maxWidth);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.rows);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.columns);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.spacing);
            List items = c.items;
            if (!items.isEmpty()) {
                JSONArray arr = new JSONArray();
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    arr.put((String) it.next());
                }
                root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), arr);
            }
            String jsonStr = root.toString();
            Checks.checkNotNullExpressionValue(jsonStr, StringDecoders.decode(new byte[]{}, new byte[]{}));
            return jsonStr;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** The app's preferences DataStore. */
    public static Producer of(Context ctx) {
        return ServiceLocator.getService(ctx);
    }

    /**
     * The stored int is used as an index into NotificationStyle.values(). An out-of-range index
     * such as -1 or 99, a missing key and a failed read all give the first style.
     */
    public static NotificationStyle notificationStyle(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        NotificationStyle[] styles = NotificationStyle.values();
        try {
            int index = ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getInt(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
            return index >= 0 && index < styles.length ? styles[index] : styles[0];
        } catch (Exception unused) {
            return styles[0];
        }
    }

    /**
     * Defaults to true on both a missing key and a failed read.
     */
    public static boolean autoSwitchEnabled(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        try {
            return ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), true);
        } catch (Exception unused) {
            return true;
        }
    }

    /**
     * Each of the three flags defaults to true through getBoolSafe. Unlike the other readers,
     * getSharedPreferences here sits outside any try, so an exception from it reaches the caller.
     */
    public static InterruptionAvoidanceConfig loadPrefFlags(Context ctx) {
        Checks.checkParameterNotNull(ctx, StringDecoders.decode(new byte[]{}, new byte[]{}));
        SharedPreferences prefs = ctx.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0);
        return new InterruptionAvoidanceConfig(getBoolSafe(prefs, StringDecoders.decode(new byte[]{}, new byte[]{})), getBoolSafe(prefs, StringDecoders.decode(new byte[]{}, new byte[]{})), getBoolSafe(prefs, StringDecoders.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void onCallback(CallbackData result) {
    }

    /**
     * Mode 25 ignores the resolver and returns a ModeExecutor built with 11. Every other mode
     * wraps the resolver in a SessionContext held by a DecayStateHolder.
     */
    @Override
    public CollectableFlow createBase(IntStateFlow resolver) {
        switch (this.mode) {
            case 25:
                return new ModeExecutor(11);
            default:
                {
                    SessionContext presenter = new SessionContext(resolver, null);
                    return new DecayStateHolder(presenter);
                }
        }
    }

    @Override
    public ComposeSupport createOutline(long resolver, LayoutDirection2 context, DensityConverter tiles) {
        // Layout direction and density are ignored, so the outline depends only on the resolver
        // value passed to AudioAttributesFactory.pack.
        return new KeyWrapper(AudioAttributesFactory.pack(0L, resolver));
    }

    @Override
    public int mapIndex(int handler) {
        // Identity mapping: every index maps to itself.
        return handler;
    }

    @Override
    public int mapValue(int result) {
        // Identity mapping: every value maps to itself.
        return result;
    }

    @Override
    public void onResultCode(int notificationId, Serializable context) {
        // Mode 11 ignores every result. Other modes log only codes 6, 7 and 8, as errors under the
        // tag "ProfileInstaller", so code 1 gets its name but produces no output. The context
        // argument is cast to Throwable for those three codes; null is accepted, but any other
        // type throws ClassCastException.
        switch (this.mode) {
            case 11:
                break;
            default:
                {
                    String errCode;
                    switch (notificationId) {
                        case 1:
                            errCode = "RESULT_INSTALL_SUCCESS";
                            break;
                        case 2:
                            errCode = "RESULT_ALREADY_INSTALLED";
                            break;
                        case 3:
                            errCode = "RESULT_UNSUPPORTED_ART_VERSION";
                            break;
                        case 4:
                            errCode = "RESULT_NOT_WRITABLE";
                            break;
                        case 5:
                            errCode = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                            break;
                        case 6:
                            errCode = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                            break;
                        case 7:
                            errCode = "RESULT_IO_EXCEPTION";
                            break;
                        case 8:
                            errCode = "RESULT_PARSE_EXCEPTION";
                            break;
                        case 10:
                            errCode = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                            break;
                        case 11:
                            errCode = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                            break;
                        default:
                            // Codes 9 and 12 or higher have no name. They still reach the check
                            // below, which lets them pass without logging.
                            errCode = "";
                            break;
                    }
                    if (notificationId != 6 && notificationId != 7 && notificationId != 8) {
                        break;
                    }
                    Log.e("ProfileInstaller", errCode, (Throwable) context);
                    break;
                }
        }
    }

    /**
     * Mode 1 reports 16 channels; every other mode reports 8.
     */
    public int getChannelCount() {
        switch (this.mode) {
            case 1:
                return 16;
            default:
                return 8;
        }
    }

    public void onEvent(EventData ticket, int state, int event) {
    }

    /**
     * Double-checked creation of the shared SessionStore: the fast path reads
     * SessionStore.instance without locking, and the second check inside the lock stops two
     * threads that both saw null from creating two stores. The store gets the application context,
     * so it does not keep the caller's Activity alive.
     */
    public SessionStore getInstance(Context clave) {
        Checks.checkParameterNotNull(clave, StringDecoders.decode(new byte[]{}, new byte[]{}));
        SessionStore instance = SessionStore.instance;
        if (instance == null) {
            SessionStore created;
            synchronized (this) {
                created = SessionStore.instance;
                if (created == null) {
                    Context applicationContext = clave.getApplicationContext();
                    Checks.checkNotNullExpressionValue(applicationContext, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    created = new SessionStore(applicationContext);
                    SessionStore.instance = created;
                }
            }
            return created;
        }
        return instance;
    }

    @Override
    public String toString() {
        // Only modes 18, 25, 26 and 29 have fixed names. Other modes fall back to Object.toString.
        switch (this.mode) {
            case 18:
                return "RectangleShape";
            case 25:
                return "SharingStarted.Eagerly";
            case 26:
                return "SharingStarted.Lazily";
            case 29:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions from JSONObject.put without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, because T is erased at run time, so the original Throwable
        // is thrown unchanged even when it is a checked exception. The RuntimeException return
        // type lets callers write throw rethrow(e) to end a method that must return a value.
        throw (T) thrown;
    }
}
