/*
 * Loads four families of id-keyed keyframe profiles, each stored as a set of JSON strings in a
 * preference store, and checks the stored sets against profiles generated from keyframes already
 * in memory. Both suspending methods find the store through the first descriptor, wait for its
 * current value, and then work on that snapshot. readStringSet guards every key read, reporting a
 * malformed value and using an empty set in its place. fetchConfig turns each family into a map
 * and silently drops entries that fail to parse. validateCache serializes the given keyframes and
 * requires every stored entry to match one of the generated profiles.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only the context, so it can be built cheaply for each load or check; the per-key reads and
 * the JSON schema live in the static helpers and in the two suspending methods.
 */
public final class ConfigLoader {

    /**
     * One preference key per profile family: graphic EQ, parametric, and the DAP bass variants of
     * each. fetchConfig reads all four, and validateCache pairs each one with the JSON field that
     * holds the matching generated profiles.
     */
    public static final NamedKey GRAPHIC_EQ_KEYFRAME_PROFILES =
            UiHelpers4.createNamedSpec(StringDecoders.decode(new byte[]{}, new byte[]{}));

    public static final NamedKey PARAMETRIC_KEYFRAME_PROFILES =
            UiHelpers4.createNamedSpec(StringDecoders.decode(new byte[]{}, new byte[]{}));

    public static final NamedKey GRAPHIC_EQ_DAP_BASS_KEYFRAME_PROFILES =
            UiHelpers4.createNamedSpec(StringDecoders.decode(new byte[]{}, new byte[]{}));

    public static final NamedKey PARAMETRIC_DAP_BASS_KEYFRAME_PROFILES =
            UiHelpers4.createNamedSpec(StringDecoders.decode(new byte[]{}, new byte[]{}));
    /** The first of the keyframe profile keys (the graphic EQ's), as the export code names it. */
    public static final NamedKey primaryKey = GRAPHIC_EQ_KEYFRAME_PROFILES;

    /**
     * Used to locate the preference store and as the target of cache reports when a stored value
     * is malformed.
     */
    public final Context context;

    public ConfigLoader(Context context) {
        // The argument is checked before it is stored, so later store lookups never receive an
        // unchecked context.
        Preconditions.checkParam(context, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.context = context;
    }

    // Reads a set of strings stored under the key; a value of any other shape is reported and replaced by an empty set
    public static final Set readStringSet(PropertySetter prefs, ConfigLoader loader, NamedKey key) {
        // The value is read from the store's map view, so a key that was never written gives null
        // instead of throwing.
        Object val = prefs.asMap().get(key);
        AudioNode[] descriptors = DescriptorHelpers.DESCRIPTORS;
        Set empty = EmptySet.INSTANCE;
        Set strings;
        // A missing key is normal and counts as an empty set, not as corruption, so nothing is
        // reported in this case.
        if (val == null) {
            strings = empty;
        } else if (val instanceof Set) {
            Iterable items = (Iterable) val;
            boolean allStrings = true;
            // An empty collection skips the scan and keeps allStrings true, so an empty stored set
            // comes back as an empty set without any report.
            if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                Iterator itR = items.iterator();
                while (itR.hasNext()) {
                    if (!(itR.next() instanceof String)) {
                        allStrings = false;
                        break;
                    }
                }
            }
            // The element filter below only satisfies the type checker, because at this point the
            // scan has already shown that every element is a String.
            if (allStrings) {
                ArrayList destination = new ArrayList<>();
                for (Object it : items) {
                    if (it instanceof String) {
                        destination.add(it);
                    }
                }
                // Converting to a set collapses duplicate strings; the scan above treats any
                // non-string element as making the whole value invalid.
                strings = ListUtils.toSet(destination);
            } else {
                strings = null;
            }
        } else {
            strings = null;
        }
        // Null here means either a non-set value or a set holding something other than strings; a
        // missing key was mapped to empty earlier and never reaches this branch.
        if (strings == null) {
            CacheWriter iCacheWriter = CacheWriter.INSTANCE;
            // The report records the key name and the raw value on separate lines, so the bad data
            // can be inspected later; a repair event with fixed counts of one is then sent to the
            // listeners.
            iCacheWriter.saveToCache(loader.context, StringDecoders.decode(new byte[]{}, new byte[]{}), key.name + '\n' + val);
            iCacheWriter.addListener(new RepairEvent(StringDecoders.decode(new byte[]{}, new byte[]{}), 1, 1,
                    FunctionDataHelpers.formatDetails(StringDecoders.decode(new byte[]{}, new byte[]{}))));
            // Callers always get a usable set, so one corrupt key only empties that family and
            // does not stop the others from loading.
            return empty;
        }
        return strings;
    }

    /**
     * Turns the JSON array stored under the key into a set of JSON-object strings, the same shape
     * readStringSet returns. Identical objects collapse into one entry.
     */
    public static final Set getStringList(JSONObject object, String key) {
        try {
            JSONArray array = object.getJSONArray(key);
            IntRange range = UiHelpers4.createIntRange(0, array.length());
            // The range size is used only to presize the list to the array length.
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            IndexIterator it = range.iterator();
            while (it.hasNext) {
                // An element that is not a JSON object makes getJSONObject throw, and the whole
                // call then fails instead of skipping that element.
                destination.add(array.getJSONObject(it.nextInt()).toString());
            }
            return ListUtils.toSet(destination);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suspending loader that returns an AllKeyframes built from the four stored sets. On the first
     * call (label 0) it waits for the store's value; after resuming (label 1) the result field
     * holds that value.
     */
    public final Object fetchConfig(ContinuationImpl completion) {
        // Resume the suspended call or start a new one
        FetchConfigContinuation continuation = null;
        if (completion instanceof FetchConfigContinuation) {
            FetchConfigContinuation candidate = (FetchConfigContinuation) completion;
            // The high bit marks a continuation that is being resumed into this method. Clearing
            // it leaves the plain label, and a continuation without the bit gets a fresh wrapper
            // that keeps the caller's completion.
            if ((candidate.flags & Integer.MIN_VALUE) != 0) {
                candidate.flags -= Integer.MIN_VALUE;
                continuation = candidate;
            }
        }
        if (continuation == null) {
            continuation = new FetchConfigContinuation(this, completion);
        }
        // On resume the result holds either the awaited preferences or a failure; throwIfError
        // rethrows a failure before the code casts the value.
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.flags;
        // This method has only one suspension point, so any label other than 0 or 1 means the
        // continuation is in an impossible state.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(result);
        } else {
            ComposeSupport.throwIfError(result);
            // Only the first descriptor is used, so the preferences always come from that store.
            AudioNode descriptor = DescriptorHelpers.DESCRIPTORS[0];
            Cache cached = DescriptorHelpers.PARSER.parse(this.context, descriptor).store;
            continuation.flags = 1;
            // The label is set to 1 before awaiting, so that if the call suspends, the resume
            // jumps straight to parsing.
            result = CompositeKeyHash.awaitValue(cached.dataFlow, continuation);
            // When the value is not ready yet, the suspended marker goes back to the caller and
            // this frame is re-entered later with the result.
            if (result == coroutineSingletonsCOROUTINE_SUSPENDED) {
                return coroutineSingletonsCOROUTINE_SUSPENDED;
            }
        }
        // The four families are read one after another from the same snapshot, so they stay
        // consistent with each other.
        PropertySetter prefs = (PropertySetter) result;
        Set graphicEqProfiles = readStringSet(prefs, this, GRAPHIC_EQ_KEYFRAME_PROFILES);
        Set parametricProfiles = readStringSet(prefs, this, PARAMETRIC_KEYFRAME_PROFILES);
        Set graphicEqDapBassProfiles = readStringSet(prefs, this, GRAPHIC_EQ_DAP_BASS_KEYFRAME_PROFILES);
        Set parametricDapBassProfiles = readStringSet(prefs, this, PARAMETRIC_DAP_BASS_KEYFRAME_PROFILES);

        // Each stored string must hold an integer id and a nested keyframe object; the pair
        // becomes one map entry keyed by that id.
        ArrayList graphicEqEntries = new ArrayList<>();
        for (String jsonStr : (Iterable<String>) graphicEqProfiles) {
            AppLabel entry;
            try {
                JSONObject object = new JSONObject(jsonStr);
                int id = object.getInt(StringDecoders.decode(new byte[]{63, -26, 91, 51, 1, -30}, new byte[]{}));
                JSONObject jsonObject = object.getJSONObject(StringDecoders.decode(new byte[]{3, 83, -2, -69, 90, 65}, new byte[]{}));
                Preconditions.checkValue(jsonObject, StringDecoders.decode(new byte[]{35, -9, 121, -45, 2, 1, -16, -118, 38, -8, 104, -6, 37, 102, -112, -21, 106, -69}, new byte[]{}));
                GraphicEqKeyframe keyframe = KeyframeParsers.parseGraphicEq(jsonObject);
                entry = new AppLabel(Integer.valueOf(id), keyframe);
            } catch (Exception e) {
                entry = null;
            }
            if (entry != null) {
                graphicEqEntries.add(entry);
            }
        }
        // The pairs become a map from id to keyframe; a family with nothing valid gives an empty
        // map.
        Map graphicEqMap = MapUtils.toMap(graphicEqEntries);

        ArrayList parametricEntries = new ArrayList<>();
        for (String jsonStr : (Iterable<String>) parametricProfiles) {
            AppLabel entry;
            try {
                JSONObject object = new JSONObject(jsonStr);
                int id = object.getInt(StringDecoders.decode(new byte[]{-44, -23, -18, -118, 125, 81}, new byte[]{}));
                JSONArray jsonArray = object.getJSONArray(StringDecoders.decode(new byte[]{13, 70, -31, -68, 73}, new byte[]{}));
                IntRange range = UiHelpers4.createIntRange(0, jsonArray.length());
                // Each band needs a frequency, a gain and a q value, all of them required. The
                // filter type is the only optional field and falls back to a default string.
                ArrayList bands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IndexIterator it = range.iterator();
                while (it.hasNext) {
                    JSONObject jsonObject = jsonArray.getJSONObject(it.nextInt());
                    float frequency = (float) jsonObject.getDouble(StringDecoders.decode(new byte[]{-100, -76, 56, 48}, new byte[]{}));
                    float gain = (float) jsonObject.getDouble(StringDecoders.decode(new byte[]{118, -36, -98, -69}, new byte[]{}));
                    double q = jsonObject.getDouble(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    String typeKey = StringDecoders.decode(new byte[]{-18, -91, 87, -61}, new byte[]{});
                    // optString supplies the default when the type field is absent, so older
                    // entries without it still parse.
                    String filterType = jsonObject.optString(typeKey, StringDecoders.decode(new byte[]{57, -121, 85, 37, 41, -34, 17}, new byte[]{}));
                    Preconditions.checkValue(filterType, StringDecoders.decode(new byte[]{-117, 96, -75, -99, 24, 1, -68, 121, -125, 56, -17, -32, 66, 90}, new byte[]{}));
                    bands.add(new ParametricBand(frequency, gain, q, filterType));
                }
                entry = new AppLabel(Integer.valueOf(id), bands);
            } catch (Exception e) {
                entry = null;
            }
            if (entry != null) {
                parametricEntries.add(entry);
            }
        }
        // Parametric entries map an id to its list of bands, kept in array order.
        Map parametricMap = MapUtils.toMap(parametricEntries);

        ArrayList graphicEqDapBassEntries = new ArrayList<>();
        for (String jsonStr : (Iterable<String>) graphicEqDapBassProfiles) {
            AppLabel entry;
            try {
                JSONObject object = new JSONObject(jsonStr);
                int id = object.getInt(StringDecoders.decode(new byte[]{79, 109, 126, 66, 20, -103}, new byte[]{}));
                // This optional level defaults to 64 and is clamped to 0..192, so for example 250
                // becomes 192 and -5 becomes 0.
                int clampedLevel = UiHelpers4.clamp(object.optInt(StringDecoders.decode(new byte[]{-10, 7, -119, -40, -49, -78, -69, -73, -19}, new byte[]{}), 64), 0, 192);
                JSONArray array = object.optJSONArray(StringDecoders.decode(new byte[]{-14, -13, -59, -106}, new byte[]{}));
                List points;
                // The points are kept only when exactly four are present, each clamped to 0..192
                // (for example [10, 300, 50, -1] becomes [10, 192, 50, 0]); an array of any other
                // length, or no array, gives an empty list.
                if (array != null && array.length() == 4) {
                    IntRange range = UiHelpers4.createIntRange(0, 4);
                    ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    points = values;
                    IndexIterator it = range.iterator();
                    while (it.hasNext) {
                        values.add(Integer.valueOf(UiHelpers4.clamp(array.getInt(it.nextInt()), 0, 192)));
                    }
                } else {
                    points = EmptyList.INSTANCE;
                }
                // These three optional levels default to 64, 40 and 160 and, unlike the two values
                // above, are passed on without clamping.
                int level = object.optInt(StringDecoders.decode(new byte[]{58, 32, -37, 83, 66, 77, -14, 40}, new byte[]{}), 64);
                int lowLevel = object.optInt(StringDecoders.decode(new byte[]{20, -48, -77, 78, -104, -83, -56, 112, 30}, new byte[]{}), 40);
                int highLevel = object.optInt(StringDecoders.decode(new byte[]{52, -46, 30, 6, 105, -95, -91, -85, 58, -35}, new byte[]{}), 160);
                // The constructor order is the unclamped level, the clamped level, then low, high
                // and points; the two level values come from different JSON fields.
                BassCurve settings = new BassCurve(level, clampedLevel, lowLevel, highLevel, points);
                entry = new AppLabel(Integer.valueOf(id), settings);
            } catch (Exception e) {
                entry = null;
            }
            if (entry != null) {
                graphicEqDapBassEntries.add(entry);
            }
        }
        Map graphicEqDapBassMap = MapUtils.toMap(graphicEqDapBassEntries);

        // Parsed with the same schema, defaults and clamps as the graphic EQ DAP bass block above,
        // only under the parametric key.
        ArrayList parametricDapBassEntries = new ArrayList<>();
        for (String jsonStr : (Iterable<String>) parametricDapBassProfiles) {
            AppLabel entry;
            try {
                JSONObject object = new JSONObject(jsonStr);
                int id = object.getInt(StringDecoders.decode(new byte[]{-91, 54, 32, -74, 114, 59}, new byte[]{}));
                int clampedLevel = UiHelpers4.clamp(object.optInt(StringDecoders.decode(new byte[]{-107, 74, -122, 47, 22, -74, 119, -77, -114}, new byte[]{}), 64), 0, 192);
                JSONArray array = object.optJSONArray(StringDecoders.decode(new byte[]{7, -80, 98, 30}, new byte[]{}));
                List points;
                if (array != null && array.length() == 4) {
                    IntRange range = UiHelpers4.createIntRange(0, 4);
                    ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    points = values;
                    IndexIterator it = range.iterator();
                    while (it.hasNext) {
                        values.add(Integer.valueOf(UiHelpers4.clamp(array.getInt(it.nextInt()), 0, 192)));
                    }
                } else {
                    points = EmptyList.INSTANCE;
                }
                int level = object.optInt(StringDecoders.decode(new byte[]{-57, 78, 16, 60, -120, -96, -122, 81}, new byte[]{}), 64);
                int lowLevel = object.optInt(StringDecoders.decode(new byte[]{-17, -90, 16, 9, -112, -81, 46, -111, -27}, new byte[]{}), 40);
                int highLevel = object.optInt(StringDecoders.decode(new byte[]{73, -26, -75, -33, 51, -56, 80, -92, 71, -23}, new byte[]{}), 160);
                BassCurve settings = new BassCurve(level, clampedLevel, lowLevel, highLevel, points);
                entry = new AppLabel(Integer.valueOf(id), settings);
            } catch (Exception e) {
                entry = null;
            }
            if (entry != null) {
                parametricDapBassEntries.add(entry);
            }
        }
        Map parametricDapBassMap = MapUtils.toMap(parametricDapBassEntries);
        // Each of the four maps may be empty on its own, for example when its key was missing or
        // every entry in it was dropped.
        return new AllKeyframes(graphicEqMap, parametricMap, graphicEqDapBassMap, parametricDapBassMap);
    }

    // Checks that every stored profile set matches the profiles generated from the given keyframes
    public final Object validateCache(AllKeyframes cache, ContinuationImpl completion) {
        try {
            // This value is the result for every early exit below; only reaching the end of all
            // four checks turns it true.
            boolean z = false;
            // Resume the suspended call or start a new one
            ValidateCacheContinuation continuation = null;
            if (completion instanceof ValidateCacheContinuation) {
                ValidateCacheContinuation candidate = (ValidateCacheContinuation) completion;
                // The same resume handshake as in fetchConfig: a high-bit continuation is reused
                // and any other one is wrapped.
                if ((candidate.flags & Integer.MIN_VALUE) != 0) {
                    candidate.flags -= Integer.MIN_VALUE;
                    continuation = candidate;
                }
            }
            if (continuation == null) {
                continuation = new ValidateCacheContinuation(this, completion);
            }
            // Before suspending, this holds the previous result; after resuming, it holds the
            // awaited preferences or a failure.
            Object prefs = continuation.result;
            CoroutineSingletons coroutineSingletonsCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = continuation.flags;
            Context context = this.context;
            AllKeyframes keyframes;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                // On resume the keyframes come from the continuation, because the local variables
                // from before the suspension are gone.
                keyframes = continuation.cache;
                ComposeSupport.throwIfError(prefs);
            } else {
                ComposeSupport.throwIfError(prefs);
                AudioNode descriptor = DescriptorHelpers.DESCRIPTORS[0];
                Cache cached = DescriptorHelpers.PARSER.parse(context, descriptor).store;
                keyframes = cache;
                // The keyframes are saved into the continuation before the label changes, so a
                // resumed call can compare against the same input.
                continuation.cache = cache;
                continuation.flags = 1;
                prefs = CompositeKeyHash.awaitValue(cached.dataFlow, continuation);
                if (prefs == coroutineSingletonsCOROUTINE_SUSPENDED) {
                    return coroutineSingletonsCOROUTINE_SUSPENDED;
                }
            }
            PropertySetter prefs2 = (PropertySetter) prefs;
            new FxPresets(context);
            // Only the four keyframe maps are filled in; the rest of the preset is left empty or
            // zero, so the JSON only needs to carry the generated profile arrays for the
            // comparison.
            JSONObject presetJson = FxPresets.toJson(new FxPreset(null, 0.0F, 0.0F, keyframes.gKeyframes, keyframes.pKeyframes,
                    keyframes.gDapBassKeyframes, keyframes.pDapBassKeyframes, null, null, null, null, null,
                    null, null, null, null, false, 33553469));
            // Pairs each preference key with the name of the JSON field in the generated preset
            // that holds the same family's profiles.
            AppLabel[] appLabelArr = new AppLabel[4];
            String str = StringDecoders.decode(new byte[]{}, new byte[]{});
            appLabelArr[0] = new AppLabel(GRAPHIC_EQ_KEYFRAME_PROFILES, str);
            String str2 = StringDecoders.decode(new byte[]{}, new byte[]{});
            appLabelArr[1] = new AppLabel(PARAMETRIC_KEYFRAME_PROFILES, str2);
            String str3 = StringDecoders.decode(new byte[]{}, new byte[]{});
            appLabelArr[2] = new AppLabel(GRAPHIC_EQ_DAP_BASS_KEYFRAME_PROFILES, str3);
            String str4 = StringDecoders.decode(new byte[]{}, new byte[]{});
            appLabelArr[3] = new AppLabel(PARAMETRIC_DAP_BASS_KEYFRAME_PROFILES, str4);
            List pairs = Lists.asList(appLabelArr);
            if (!pairs.isEmpty()) {
                for (AppLabel appLabelVar : (List<AppLabel>) pairs) {
                    NamedKey namedKey = (NamedKey) appLabelVar.first;
                    String keyName = (String) appLabelVar.second;
                    Object storedResult;
                    try {
                        // A missing key gives null, and a value that is not a Set throws during
                        // the cast; both end with stored being null.
                        storedResult = (Set) prefs2.get(namedKey);
                    } catch (Throwable e) {
                        storedResult = ComposeSupport.createFailure(e);
                    }
                    if (storedResult instanceof Failure) {
                        storedResult = null;
                    }
                    Set stored = (Set) storedResult;
                    // A key that is absent or of the wrong type makes the whole check fail at
                    // once; the remaining families are not checked.
                    if (stored == null) {
                        return z;
                    }
                    // Here the generated preset must contain an array under this field name;
                    // getJSONArray throws if it does not, and the catch at the end rethrows that
                    // error.
                    JSONArray array = presetJson.getJSONArray(keyName);
                    IntRange range = UiHelpers4.createIntRange(0, array.length());
                    ArrayList cacheProfiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    IndexIterator it = range.iterator();
                    while (it.hasNext) {
                        cacheProfiles.add(array.getJSONObject(it.nextInt()));
                    }
                    // A count mismatch fails fast; for example, three stored profiles against two
                    // generated ones returns false before any content is compared.
                    if (stored.size() != cacheProfiles.size()) {
                        return z;
                    }
                    // Two empty sets count as matching, so the loop moves on to the next family.
                    if (stored.isEmpty()) {
                        continue;
                    }
                    storedLoop:
                    for (String jsonStr : (Iterable<String>) stored) {
                        Object parsed;
                        try {
                            // A stored string that does not parse as JSON turns into null and
                            // fails the check below, instead of throwing.
                            parsed = new JSONObject(jsonStr);
                        } catch (Throwable e) {
                            parsed = ComposeSupport.createFailure(e);
                        }
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        JSONObject o = (JSONObject) parsed;
                        // Each stored profile needs some generated profile that
                        // AudioBridge.matches accepts. The search does not consume candidates, so
                        // one generated profile can satisfy more than one stored entry.
                        if (o != null && !cacheProfiles.isEmpty()) {
                            for (JSONObject cand : (ArrayList<JSONObject>) cacheProfiles) {
                                // A match moves on to the next stored string; only running out of
                                // candidates falls through to the failure return.
                                if (AudioBridge.matches(o, cand)) {
                                    continue storedLoop;
                                }
                            }
                        }
                        // Reached when a stored entry failed to parse or matched no generated
                        // profile.
                        return z;
                    }
                }
            }
            // Reached only when all four families passed the size check and every stored entry
            // found a match.
            z = true;
            return z;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, so the original throwable is thrown
        // as is. The declared return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
