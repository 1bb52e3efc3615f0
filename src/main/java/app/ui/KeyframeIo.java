/*
 * Converts a keyframe backup object to and from a JSON object. toJson writes scalar settings, four
 * keyframe maps as arrays of rows keyed by an integer time, and each non-null effect or vendor
 * config through a DataStoreProvider serializer. parseKeyframe reads that layout back: it clamps
 * numbers, fills defaults or nulls for missing sections, and skips malformed keyframe rows after
 * logging a warning. A professional backup nested inside the root is written recursively and read
 * back with includeProfessional set to false, so only one level of nesting is parsed. Checked
 * exceptions from org.json leave both directions unchecked through sneakyThrow.
 */
package app.ui;

import app.ZaldeNex;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes keyframe backups as JSON.
 */
public final class KeyframeIo {
    /**
     * Log tag shared by the warnings that parseBassKeyframes, parseParametricKeyframes and
     * parseGraphicKeyframes emit when they drop a row.
     */
    public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});

    public final Context context;

    public KeyframeIo(Context context) {
        // A null context is rejected here before it is stored in the final field.
        Preconditions.checkParameter(context, StringDecoders.decode(new byte[]{},
            new byte[]{}));
        this.context = context;
    }

    /** Reads back what {@link #toJson} wrote, the professional config with it. */
    public static ZaldeNex fromJson(JSONObject root) {
        // Passing true means a nested professional section, if present, is also parsed into the
        // returned backup.
        return parseKeyframe(root, true);
    }

    /**
     * Parses every section in a fixed order, then returns null if the root has none of the
     * recognized top-level keys; otherwise it builds the backup and returns SettingsSanitizer's
     * result for it. includeProfessional controls only whether the nested professional section is
     * read. All sections are parsed before the key check, so an exception from a section parser
     * still propagates for JSON that would otherwise have returned null.
     */
    public static ZaldeNex parseKeyframe(JSONObject root, boolean includeProfessional) {
        try {
            ObjectChecks.requireNonNull(root);
            // When the wrapper key holds a JSON object, that object is parsed instead through
            // parseTopKeyframe, which always includes the professional section whatever
            // includeProfessional says. If the key is present but holds something other than an
            // object, parsing goes on with the root itself.
            if (root.has(StringDecoders.decode(new byte[]{},
                new byte[]{}))) {
                JSONObject nested = root.optJSONObject(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                if (nested != null) {
                    return parseTopKeyframe(nested);
                }
            }

            // optInt falls back to 1 both when the key is missing and when its value cannot be
            // read as a number.
            int schemaVersion = root.optInt(StringDecoders.decode(new byte[]{},
                new byte[]{}), 1);
            String exportTimestamp = root.optString(StringDecoders.decode(new byte[]{},
                new byte[]{}), "");
            String exportedFrom = root.optString(StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
            String editModeName = root.optString(StringDecoders.decode(new byte[]{},
                new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}));
            // EditMode.oo is the default; valueOf throws for a name that is not a constant, and
            // that exception is swallowed so an unknown or misspelled mode keeps the default
            // instead of failing the import.
            EditMode editMode = EditMode.oo;
            try {
                Preconditions.checkNotNull(editModeName);
                editMode = EditMode.valueOf(editModeName);
            } catch (Exception ignored) {
            }

            // Q factor defaults to 0.85 and is clamped to 0.1 to 5.0, so a stored 7.2 becomes 5.0;
            // pre-amp on the next line defaults to 0 and is clamped to plus or minus 15, so a
            // stored -20 becomes -15.
            float qFactor = MathUtils.clampFloat((float) root.optDouble(StringDecoders.decode(new byte[]{},
                new byte[]{}), 0.85), 0.1f, 5.0f);
            float preAmpDb = MathUtils.clampFloat((float) root.optDouble(StringDecoders.decode(new byte[]{},
                new byte[]{}), 0.0), -15.0f, 15.0f);

            JSONObject postEqObject = root.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
            // The post-EQ config stays null when its section is missing, and toJson writes the
            // section only when it is non-null.
            PostEqConfig postEqConfig = postEqObject != null ? MathUtils.postEqFromJson(postEqObject) : null;

            JSONArray graphicArray = root.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            // A missing or non-array section is replaced by an empty array, so each keyframe map
            // is empty rather than null.
            LinkedHashMap<Integer, EqualizerPreset> graphicKeyframes = parseGraphicKeyframes(graphicArray != null ? graphicArray : new JSONArray());

            JSONArray parametricArray = root.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            LinkedHashMap<Integer, List<LabeledRange>> parametricKeyframes = parseParametricKeyframes(parametricArray != null ? parametricArray : new JSONArray());

            JSONArray graphicDapArray = root.optJSONArray(StringDecoders.decode(new byte[]{},
                new byte[]{}));
            // Both DAP bass sections use the same row format and the same parser; only the key
            // they are read from differs.
            LinkedHashMap<Integer, LayoutSpec> graphicDapKeyframes = parseBassKeyframes(graphicDapArray != null ? graphicDapArray : new JSONArray());

            JSONArray parametricDapArray = root.optJSONArray(StringDecoders.decode(new byte[]{},
                new byte[]{}));
            LinkedHashMap<Integer, LayoutSpec> parametricDapKeyframes = parseBassKeyframes(parametricDapArray != null ? parametricDapArray : new JSONArray());

            JSONObject bandsObject = root.optJSONObject(StringDecoders.decode(new byte[]{},
                new byte[]{}));
            // Each optional config below follows one pattern: when its object is present, it is
            // turned back into text and handed to the matching DataStoreProvider parser; when
            // absent, the field stays null.
            EqualizerBands bandsConfig = null;
            if (bandsObject != null) {
                DataStoreProvider store = SaveSlotStore.Companion;
                String text = bandsObject.toString();
                Preconditions.checkValueNotNull(text, StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                store.getClass();
                bandsConfig = DataStoreProvider.parseEqBandList(text);
            }

            JSONObject profileObject = root.optJSONObject(StringDecoders.decode(new byte[]{},
                new byte[]{}));
            ProfileConfig profileConfig = null;
            if (profileObject != null) {
                DataStoreProvider store = SaveSlotStore.Companion;
                String text = profileObject.toString();
                Preconditions.checkValueNotNull(text, StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                store.getClass();
                profileConfig = DataStoreProvider.parseAdvanced(text);
            }

            JSONObject scrollFlagsObject = root.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
            ScrollFlags scrollFlags = null;
            if (scrollFlagsObject != null) {
                DataStoreProvider store = SaveSlotStore.Companion;
                String text = scrollFlagsObject.toString();
                Preconditions.checkValueNotNull(text, StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                store.getClass();
                scrollFlags = DataStoreProvider.parseScrollFlags(text);
            }

            JSONObject displayOptionsObject = root.optJSONObject(StringDecoders.decode(new byte[]{},
                new byte[]{}));
            DisplayOptions displayOptions = null;
            if (displayOptionsObject != null) {
                DataStoreProvider store = SaveSlotStore.Companion;
                String text = displayOptionsObject.toString();
                Preconditions.checkValueNotNull(text, StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                store.getClass();
                displayOptions = DataStoreProvider.parseFilter(text);
            }

            JSONObject limiterObject = root.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
            CompressorParams limiterConfig = null;
            if (limiterObject != null) {
                DataStoreProvider store = SaveSlotStore.Companion;
                String text = limiterObject.toString();
                Preconditions.checkValueNotNull(text, StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                // Unlike the other sections, the limiter parser takes the store instance as an
                // argument; the result also feeds the threshold fallback below.
                limiterConfig = DataStoreProvider.parseCompressorDefault(store, text);
            }

            JSONObject adspObject = root.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
            AdspSpatialConfig adspConfig = null;
            if (adspObject != null) {
                DataStoreProvider store = SaveSlotStore.Companion;
                String text = adspObject.toString();
                Preconditions.checkValueNotNull(text, StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                store.getClass();
                adspConfig = DataStoreProvider.parseModeSettings(text);
            }

            JSONObject hapticObject = root.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
            HapticConfig hapticConfig = null;
            if (hapticObject != null) {
                DataStoreProvider store = SaveSlotStore.Companion;
                String text = hapticObject.toString();
                Preconditions.checkValueNotNull(text, StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                store.getClass();
                hapticConfig = DataStoreProvider.parseHaptic(text);
            }

            JSONObject reverbObject = root.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
            EnvironmentalReverbConfig reverbConfig = null;
            if (reverbObject != null) {
                DataStoreProvider store = SaveSlotStore.Companion;
                String text = reverbObject.toString();
                Preconditions.checkValueNotNull(text, StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                store.getClass();
                reverbConfig = DataStoreProvider.parseThemeSettings(text);
            }

            // An explicit threshold wins; otherwise the compressor's own threshold is used.
            JSONObject legacyCompressorObject = root.optJSONObject(StringDecoders.decode(new byte[]{},
                new byte[]{}));
            // getDouble throws when the key exists but is not numeric, and that aborts the whole
            // parse. As an example, a legacy object holding -6.0 under its threshold key and a
            // limiter config with threshold -3.0 gives -6.0; with no legacy key it gives -3.0;
            // with neither it is null.
            Float legacyThreshold = (legacyCompressorObject != null && legacyCompressorObject.has(StringDecoders.decode(new byte[]{}, new byte[]{})))
                ? Float.valueOf((float) legacyCompressorObject.getDouble(StringDecoders.decode(new byte[]{}, new byte[]{})))
                : (limiterConfig != null ? Float.valueOf(limiterConfig.getThreshold()) : null);

            // The top-level flag wins when present; otherwise the legacy object's flag is used,
            // and with no legacy object the result is false.
            boolean enabled = root.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}),
                legacyCompressorObject != null
                && legacyCompressorObject.optBoolean(StringDecoders.decode(new byte[]{},
                new byte[]{}), false));

            // Without any of the known keys the object is not a keyframe backup.
            if (!root.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                && !root.has(StringDecoders.decode(new byte[]{},
                new byte[]{})) && !root.has(StringDecoders.decode(new byte[]{},
                new byte[]{})) && !root.has(StringDecoders.decode(new byte[]{},
                new byte[]{})) && !root.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                && !root.has(StringDecoders.decode(new byte[]{},
                new byte[]{})) && !root.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                && !root.has(StringDecoders.decode(new byte[]{},
                new byte[]{})) && !root.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                && !root.has(StringDecoders.decode(new byte[]{},
                new byte[]{})) && !root.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                && !root.has(StringDecoders.decode(new byte[]{}, new byte[]{})) && !root.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                && !root.has(StringDecoders.decode(new byte[]{},
                new byte[]{})) && !root.has(StringDecoders.decode(new byte[]{}, new byte[]{}))
                && !root.has(StringDecoders.decode(new byte[]{},
                new byte[]{})) && !root.has(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                // Returning null lets a caller tell JSON that is not a keyframe backup apart from
                // a parse that failed with an exception.
                return null;
            }

            Preconditions.checkNotNull(exportTimestamp);
            Preconditions.checkNotNull(exportedFrom);
            // Status.oo is kept unless some entry's name equals the stored string exactly; the
            // comparison is case-sensitive and the first match ends the loop.
            Status selectedDevice = Status.oo;
            Iterator<Status> deviceIterator = Status.getEntries().iterator();
            while (true) {
                if (deviceIterator.hasNext()) {
                    Status candidate = deviceIterator.next();
                    if (Preconditions.areEqual(candidate.name(), root.optString(StringDecoders.decode(new byte[]{},
                        new byte[]{})))) {
                        selectedDevice = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }

            // optJSONObject yields null when the section is missing or not an object, so the
            // beginner parser receives null in that case.
            BeginnerConfig beginnerConfig = BeginnerConfigParser.fromJson(root.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{})));

            ZaldeNex professionalConfig = null;
            JSONObject professionalObject = root.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
            // The professional section is copied through a string round trip so that the key
            // removal and replacement below leave the caller's root untouched. Recursing with
            // false means a professional section inside it is never read. Any throwable is
            // captured as a failure result, so a broken professional section leaves the field null
            // instead of failing the whole import; a section with no recognized keys also yields
            // null.
            if (includeProfessional && professionalObject != null) {
                Object parsed;
                try {
                    JSONObject copy = new JSONObject(professionalObject.toString());
                    copy.remove(StringDecoders.decode(new byte[]{}, new byte[]{}));
                    copy.put(StringDecoders.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoders.decode(new byte[]{},
                        new byte[]{}));
                    parsed = parseKeyframe(copy, false);
                } catch (Throwable th) {
                    parsed = ComposeSupport.wrapError(th);
                }
                if (!Result.isFailure(parsed)) {
                    professionalConfig = (ZaldeNex) parsed;
                }
            }

            JSONArray selectedCardsArray = root.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            // Defaults to an empty set; only card names that StaticSets.getValues contains are
            // kept, so unknown names are dropped, and collecting into a set collapses duplicates.
            Set<String> selectedVisibleCards = EmptySet.INSTANCE;
            if (selectedCardsArray != null) {
                IntRange indices = MathUtils.createIntRange(0, selectedCardsArray.length());
                ArrayList<String> kept = new ArrayList<>();
                IndexIterator indexIterator = indices.iterator();
                while (indexIterator.hasNext()) {
                    String card = selectedCardsArray.optString(indexIterator.nextIndex());
                    StaticSets.INSTANCE.getClass();
                    if (!StaticSets.getValues().contains(card)) {
                        card = null;
                    }
                    if (card != null) {
                        kept.add(card);
                    }
                }
                selectedVisibleCards = ListUtils.toSet(kept);
            }

            // Arguments are positional and must match the backup constructor's parameter order
            // exactly; swapping two values of the same type, such as the two DAP maps, would
            // compile but mix up the data.
            ZaldeNex backup = new ZaldeNex(
                schemaVersion,
                exportTimestamp,
                exportedFrom,
                editMode,
                qFactor,
                preAmpDb,
                graphicKeyframes,
                parametricKeyframes,
                graphicDapKeyframes,
                parametricDapKeyframes,
                bandsConfig,
                profileConfig,
                scrollFlags,
                displayOptions,
                limiterConfig,
                legacyThreshold,
                adspConfig,
                hapticConfig,
                reverbConfig,
                postEqConfig,
                enabled,
                selectedDevice,
                beginnerConfig,
                professionalConfig,
                selectedVisibleCards
            );
            // The sanitizer gets the final word on the assembled backup, and its result, not the
            // raw object, is what callers receive.
            return SettingsSanitizer.sanitize(backup);
        } catch (Throwable thrown) {
            // Any throwable, including org.json's checked JSONException, is rethrown as is without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns an array of DAP bass rows into a map from time to LayoutSpec. The time is required,
     * and getInt throws if it is missing, which drops that row with a warning. amp and phase
     * default to 64 and are clamped to 0 to 192, freq defaults to 40 within 20 to 160, and q
     * defaults to 160 within 60 to 240. A repeated time replaces the earlier value but keeps the
     * position of its first insertion in the LinkedHashMap.
     */
    public static LinkedHashMap<Integer, LayoutSpec> parseBassKeyframes(JSONArray array) {
        LinkedHashMap<Integer, LayoutSpec> out = new LinkedHashMap<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject row = array.getJSONObject(i);
                int time = row.getInt(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                int amp = MathUtils.clampInt(row.optInt(StringDecoders.decode(new byte[]{},
                    new byte[]{}), 64), 0, 192);
                int phase = MathUtils.clampInt(row.optInt(StringDecoders.decode(new byte[]{},
                    new byte[]{}), 64), 0, 192);
                int freq = MathUtils.clampInt(row.optInt(StringDecoders.decode(new byte[]{},
                    new byte[]{}), 40), 20, 160);
                int q = MathUtils.clampInt(row.optInt(StringDecoders.decode(new byte[]{},
                    new byte[]{}), 160), 60, 240);

                JSONArray lyricsArray = row.optJSONArray(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                List<Integer> lyrics;
                // Only an array of exactly four entries is used, each clamped to 0 to 192; one
                // non-integer entry makes getInt throw and drops the whole row.
                if (lyricsArray != null && lyricsArray.length() == 4) {
                    IntRange indices = MathUtils.createIntRange(0, 4);
                    ArrayList<Integer> selected = new ArrayList<>(CollectionUtils.collectionSize(indices));
                    IndexIterator iterator = indices.iterator();
                    while (iterator.hasMore) {
                        selected.add(MathUtils.clampInt(lyricsArray.getInt(iterator.nextIndex()), 0, 192));
                    }
                    lyrics = selected;
                } else {
                    // Any other shape falls back to four copies of the clamped phase; for example,
                    // a row with phase 250 and no level array gets phase 192 and levels of 192,
                    // 192, 192, 192.
                    Integer point = phase;
                    lyrics = Lists.listOf(new Integer[]{point, point, point, point});
                }

                out.put(time, new LayoutSpec(amp, phase, freq, q, lyrics));
            } catch (Exception e) {
                LogBuffer logs = AppLogger.logEntries;
                String message = StringFormatter.concat("Failed to parse DAP bass keyframe: ", e.getMessage());
                AppLogger.logWarning(TAG, message);
            }
        }
        return out;
    }

    /**
     * Builds the JSON that parseKeyframe reads back. Scalars come first, then the four keyframe
     * arrays in map iteration order, then each optional config only when non-null. Last comes a
     * legacy compressor object repeating the engine flag and threshold. Every key written here
     * must match the one the parser reads, or that value silently falls back to its default on
     * import.
     */
    public static JSONObject toJson(ZaldeNex backup) {
        try {
            Preconditions.checkParameter(backup, StringDecoders.decode(new byte[]{}, new byte[]{}));
            JSONObject root = new JSONObject();
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                backup.version);
            root.put(StringDecoders.decode(new byte[]{},
                new byte[]{}), backup.exportTime);
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), backup.app);
            root.put(StringDecoders.decode(new byte[]{},
                new byte[]{}), backup.eqMode.name());
            root.put(StringDecoders.decode(new byte[]{},
                new byte[]{}), backup.beginnerConfig.toJson());
            root.put(StringDecoders.decode(new byte[]{},
                new byte[]{}), new JSONArray(ListUtils.toList(backup.lockedCards)));
            ZaldeNex professional = backup.professionalConfig;
            if (professional != null) {
                // The nested professional backup goes through PresetFactory.reset before being
                // written with this same method, and the parser reads it back with
                // includeProfessional false.
                root.put(StringDecoders.decode(new byte[]{}, new byte[]{}), toJson(PresetFactory.reset(professional)));
            }
            root.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                backup.tuningMode.name());
            root.put(StringDecoders.decode(new byte[]{},
                new byte[]{}), backup.geqQFactor);
            root.put(StringDecoders.decode(new byte[]{},
                new byte[]{}), backup.masterGain);
            if (backup.postEqConfig != null) {
                root.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), backup.postEqConfig.toJson());
            }

            String graphicKey = StringDecoders.decode(new byte[]{},
                new byte[]{});
            JSONArray graphicArray = new JSONArray();
            // Each graphic row holds its time and an inline preset object with name, preamp and
            // band list; parseGraphicKeyframes hands that object to PresetParser.fromJson, so this
            // layout must stay in step with that parser.
            for (Map.Entry<Integer, EqualizerPreset> entry : ((Map<Integer, EqualizerPreset>) backup.graphicKeyframes).entrySet()) {
                int time = entry.getKey();
                EqualizerPreset preset = entry.getValue();
                JSONObject row = new JSONObject();
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), time);
                String presetKey = StringDecoders.decode(new byte[]{}, new byte[]{});
                NamedKey key = ConfigLoader.primaryKey;
                Preconditions.checkParameter(preset,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                JSONObject presetObject = new JSONObject();
                presetObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}), preset.name);
                presetObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    preset.preamp);

                String bandsKey = StringDecoders.decode(new byte[]{}, new byte[]{});
                JSONArray bandArray = new JSONArray();
                // Each band stores frequency, gain, q, its type as the enum constant name, and its
                // enabled flag; renaming a type constant would change what older backups contain.
                for (ParametricEqBand band : (List<ParametricEqBand>) preset.bands) {
                    JSONObject bandObject = new JSONObject();
                    bandObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                        band.frequency);
                    bandObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}), band.gain);
                    bandObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}), band.q);
                    bandObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                        band.type.name());
                    bandObject.put(StringDecoders.decode(new byte[]{},
                        new byte[]{}), band.enabled);
                    bandArray.put(bandObject);
                }
                presetObject.put(bandsKey, bandArray);
                row.put(presetKey, presetObject);
                graphicArray.put(row);
            }
            root.put(graphicKey, graphicArray);

            String parametricKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONArray parametricArray = new JSONArray();
            // Parametric rows store the time plus a list of ranges, each with frequency, gain,
            // bandwidth and label, which parseParametricKeyframes reads back in the same shape and
            // clamps on the way in.
            for (Map.Entry<Integer, List<LabeledRange>> entry : ((Map<Integer, List<LabeledRange>>) backup.parametricKeyframes).entrySet()) {
                int time = entry.getKey();
                List<LabeledRange> ranges = entry.getValue();
                JSONObject row = new JSONObject();
                row.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    time);
                String rangesKey = StringDecoders.decode(new byte[]{}, new byte[]{});
                JSONArray rangeArray = new JSONArray();
                for (LabeledRange entryRange : ranges) {
                    JSONObject rangeObject = new JSONObject();
                    rangeObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                        entryRange.frequency);
                    rangeObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}),
                        entryRange.gain);
                    rangeObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}), entryRange.bandwidth);
                    rangeObject.put(StringDecoders.decode(new byte[]{},
                        new byte[]{}), entryRange.label);
                    rangeArray.put(rangeObject);
                }
                row.put(rangesKey, rangeArray);
                parametricArray.put(row);
            }
            root.put(parametricKey, parametricArray);

            String graphicDapKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONArray graphicDapArray = new JSONArray();
            // Writes the same six row fields that parseBassKeyframes reads; levels are written as
            // is, so a list whose length is not four is replaced by copies of phase on import.
            for (Map.Entry<Integer, LayoutSpec> entry : ((Map<Integer, LayoutSpec>) backup.graphicDapBassKeyframes).entrySet()) {
                int time = entry.getKey();
                LayoutSpec keyframe = entry.getValue();
                JSONObject row = new JSONObject();
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), time);
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), keyframe.amp);
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), keyframe.phase);
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), keyframe.freq);
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), keyframe.q);
                row.put(StringDecoders.decode(new byte[]{}, new byte[]{}), new JSONArray(keyframe.levels));
                graphicDapArray.put(row);
            }
            root.put(graphicDapKey, graphicDapArray);

            String parametricDapKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONArray parametricDapArray = new JSONArray();
            // Same row layout as the graphic DAP array, written under the parametric DAP key.
            for (Map.Entry<Integer, LayoutSpec> entry : ((Map<Integer, LayoutSpec>) backup.parametricDapBassKeyframes).entrySet()) {
                int time = entry.getKey();
                LayoutSpec keyframe = entry.getValue();
                JSONObject row = new JSONObject();
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), time);
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), keyframe.amp);
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), keyframe.phase);
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), keyframe.freq);
                row.put(StringDecoders.decode(new byte[]{},
                    new byte[]{}), keyframe.q);
                row.put(StringDecoders.decode(new byte[]{}, new byte[]{}), new JSONArray(keyframe.levels));
                parametricDapArray.put(row);
            }
            root.put(parametricDapKey, parametricDapArray);

            if (backup.mbcConfig != null) {
                String key = StringDecoders.decode(new byte[]{},
                    new byte[]{});
                SaveSlotStore.Companion.getClass();
                // The serializer returns text, which is parsed into a JSONObject so the section is
                // nested as an object rather than as a quoted string; parseKeyframe later turns it
                // back into text for the matching parser.
                String text = DataStoreProvider.eqListToJson(backup.mbcConfig);
                root.put(key, new JSONObject(text));
            }

            if (backup.dapConfig != null) {
                String key = StringDecoders.decode(new byte[]{},
                    new byte[]{});
                SaveSlotStore.Companion.getClass();
                String text = DataStoreProvider.advancedToJson(backup.dapConfig);
                root.put(key, new JSONObject(text));
            }

            if (backup.colorOsConfig != null) {
                String key = StringDecoders.decode(new byte[]{},
                    new byte[]{});
                SaveSlotStore.Companion.getClass();
                String text = DataStoreProvider.scrollFlagsToJson(backup.colorOsConfig);
                root.put(key, new JSONObject(text));
            }

            if (backup.vivoConfig != null) {
                String key = StringDecoders.decode(new byte[]{},
                    new byte[]{});
                SaveSlotStore.Companion.getClass();
                String text = DataStoreProvider.filterToJson(backup.vivoConfig);
                root.put(key, new JSONObject(text));
            }

            if (backup.limiterConfig != null) {
                String key = StringDecoders.decode(new byte[]{},
                    new byte[]{});
                SaveSlotStore.Companion.getClass();
                String text = DataStoreProvider.compressorToJson(backup.limiterConfig);
                root.put(key, new JSONObject(text));
            }

            if (backup.adspSpatialConfig != null) {
                String key = StringDecoders.decode(new byte[]{}, new byte[]{});
                SaveSlotStore.Companion.getClass();
                String text = DataStoreProvider.spatialToJson(backup.adspSpatialConfig);
                root.put(key, new JSONObject(text));
            }

            if (backup.hapticConfig != null) {
                String key = StringDecoders.decode(new byte[]{},
                    new byte[]{});
                SaveSlotStore.Companion.getClass();
                String text = DataStoreProvider.quickSettingsToJson(backup.hapticConfig);
                root.put(key, new JSONObject(text));
            }

            if (backup.reverbConfig != null) {
                String key = StringDecoders.decode(new byte[]{},
                    new byte[]{});
                SaveSlotStore.Companion.getClass();
                String text = DataStoreProvider.reverbToJson(backup.reverbConfig);
                root.put(key, new JSONObject(text));
            }

            // The engine flag is written twice, at top level and inside the legacy object below,
            // matching both branches the parser's enabled fallback can take.
            root.put(StringDecoders.decode(new byte[]{},
                new byte[]{}), backup.engineActive);
            String limiterKey = StringDecoders.decode(new byte[]{},
                new byte[]{});
            JSONObject limiterObject = new JSONObject();
            limiterObject.put(StringDecoders.decode(new byte[]{},
                new byte[]{}), backup.engineActive);
            // The limiter config's threshold takes precedence over the stored legacy threshold;
            // when both are null the key is left out. For example, a limiter threshold of -3.0
            // with a legacy value of -6.0 writes -3.0.
            Number limiterThreshold;
            if (backup.limiterConfig != null) {
                limiterThreshold = backup.limiterConfig.threshold;
            } else {
                limiterThreshold = backup.limiterThreshold;
            }
            if (limiterThreshold != null) {
                float value = limiterThreshold.floatValue();
                limiterObject.put(StringDecoders.decode(new byte[]{}, new byte[]{}), value);
            }
            root.put(limiterKey, limiterObject);
            return root;
        } catch (Throwable thrown) {
            // JSONException from put is checked, and it escapes here unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects a null payload, then parses it with the professional section included; parseKeyframe
     * also calls this for an object found under the wrapper key.
     */
    public static ZaldeNex parseTopKeyframe(JSONObject payload) {
        Preconditions.checkParameter(payload, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return parseKeyframe(payload, true);
    }

    /**
     * The file name is the fixed prefix, the current time formatted with the device's default
     * locale, and a .json suffix, so names differ as long as the formatted time does.
     */
    public static String backupFileName() {
        String format = new SimpleDateFormat(StringDecoders.decode(new byte[]{}, new byte[]{}),
            Locale.getDefault()).format(new Date());
        return StringFormatter.concatThree("sonic_keyframe_backup_", format, ".json");
    }

    /**
     * Turns an array of parametric rows into a map from time to a list of ranges. Time and the
     * range array are required; in each range sf is required and clamped to 20 to 20000, ef is
     * required and clamped to -40 to 40, bw defaults to 1.0 within 0.05 to 50, and the label has a
     * default. One bad range, say a missing ef, drops the whole row with a warning, while a stored
     * ef of 55 is kept as 40.
     */
    public static LinkedHashMap<Integer, List<LabeledRange>> parseParametricKeyframes(JSONArray array) {
        LinkedHashMap<Integer, List<LabeledRange>> out = new LinkedHashMap<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject row = array.getJSONObject(i);
                int time = row.getInt(StringDecoders.decode(
                    new byte[]{-106, -67, -108, -40, -27, -55},
                    new byte[]{}
                ));
                JSONArray rangeArray = row.getJSONArray(StringDecoders.decode(
                    new byte[]{23, -38, -19, -106, 93},
                    new byte[]{}
                ));
                ArrayList<LabeledRange> ranges = new ArrayList<>();
                for (int rangeIndex = 0; rangeIndex < rangeArray.length(); rangeIndex++) {
                    JSONObject entry = rangeArray.getJSONObject(rangeIndex);
                    float sf = MathUtils.clampFloat((float) entry.getDouble(StringDecoders.decode(
                        new byte[]{65, -48, -51, -30},
                        new byte[]{}
                    )), 20.0f, 20000.0f);
                    float ef = MathUtils.clampFloat((float) entry.getDouble(StringDecoders.decode(
                        new byte[]{71, -59, 53, 18},
                        new byte[]{}
                    )), -40.0f, 40.0f);
                    double bw = MathUtils.clampDouble(entry.optDouble(StringDecoders.decode(new byte[]{},
                        new byte[]{}), 1.0), 0.05, 50.0);
                    String label = entry.optString(StringDecoders.decode(
                        new byte[]{-41, 111, 6, 50},
                        new byte[]{}
                    ), StringDecoders.decode(
                        new byte[]{-118, 92, -12, 61, 76, -49, 6},
                        new byte[]{}
                    ));
                    Preconditions.checkValueNotNull(label, StringDecoders.decode(
                        new byte[]{58, -103, 98, 110, -128, 120, 19, 125, 50, -63, 56, 19, -38, 35},
                        new byte[]{}
                    ));
                    ranges.add(new LabeledRange(sf, ef, bw, label));
                }
                out.put(time, ranges);
            } catch (Exception e) {
                LogBuffer logs = AppLogger.logEntries;
                String message = StringFormatter.concat("Failed to parse parametric keyframe: ", e.getMessage());
                AppLogger.logWarning(TAG, message);
            }
        }
        return out;
    }

    /**
     * Turns an array of graphic rows into a map from time to EqualizerPreset. A row missing its
     * time or preset object, or one that PresetParser rejects with an exception, is logged and
     * skipped, and later rows still parse. A repeated time replaces the earlier preset.
     */
    public static LinkedHashMap<Integer, EqualizerPreset> parseGraphicKeyframes(JSONArray array) {
        LinkedHashMap<Integer, EqualizerPreset> out = new LinkedHashMap<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject time = array.getJSONObject(i);
                int timeMs = time.getInt(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                NamedKey key = ConfigLoader.primaryKey;
                JSONObject presetObject = time.getJSONObject(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
                Preconditions.checkValueNotNull(presetObject,
                    StringDecoders.decode(new byte[]{}, new byte[]{}));
                EqualizerPreset preset = PresetParser.fromJson(presetObject);
                out.put(timeMs, preset);
            } catch (Exception e) {
                LogBuffer logs = AppLogger.logEntries;
                String message = StringFormatter.concat("Failed to parse graphic keyframe: ", e.getMessage());
                AppLogger.logWarning(TAG, message);
            }
        }
        return out;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is rethrown
        // unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(thrown), which marks the catch block as ending there.
        throw (T) thrown;
    }
}
