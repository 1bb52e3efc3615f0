/*
 * Holds one tuning preset as an immutable record: text metadata, tag and rule lists, and a map
 * from numeric index to Exemplar. It turns that record into localized views, a file name, a
 * normalized copy and JSON. The primary constructor checks most fields with Preconditions. The
 * mask constructor and copy$default build variants by picking per-field defaults from bit flags,
 * then delegate to that constructor. The Mode-taking getters return stored text for Mode.DEFAULT
 * and otherwise may swap it for decoded text chosen by id. normalized filters and clamps exemplars
 * and returns a copy through copy$default, while toJsonObject writes the fields and each exemplar
 * into an org.json tree that toJson prints.
 */
package app.ui;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Value type whose equals and hashCode both cover all fourteen fields, so two presets that differ
 * only in createdAt or storageSchema are unequal and usually hash differently.
 */
public final class Endpoint implements ParsedPreset {
    public final String id;
    public final String name;
    public final String author;
    public final String version;
    public final String description;
    public final String authorComment;
    public final String targetDevice;
    /**
     * Passed to org.json's JSONArray as a Collection, so its elements become JSON array items.
     * getTags may return another list in place of it.
     */
    public final List tags;
    public final List acousticRules;
    public final String tuningPhilosophy;
    /**
     * Keys are read as Number, and only keys 0..100 survive normalized. Values are read as
     * Exemplar, and the casts in normalized and toJsonObject throw ClassCastException on other
     * types.
     */
    public final Map exemplars;
    public final boolean isOfficial;
    /**
     * Set to System.currentTimeMillis() by the mask constructor when bit 4096 is set. Copies keep
     * it unless the copy's mask clears bit 4096.
     */
    public final long createdAt;
    /**
     * Not written to JSON by toJsonObject. copy$default resets it to 1 when bit 8192 of its mask
     * is clear, which is what normalized does.
     */
    public final int storageSchema;

    public Endpoint(String id, String name, String author, String version, String description, String authorComment, String targetDevice, List tags, List acousticRules, String tuningPhilosophy, Map exemplars, boolean isOfficial, long createdAt, int storageSchema) {
        // Every checked reference is tested before any field is assigned, so a null argument fails
        // construction before the object is populated.
        Preconditions.checkNotNull(id, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(name, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(author, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(version, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(description, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(authorComment, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(targetDevice, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // tags and acousticRules are not null-checked here
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Preconditions.checkNotNull(tuningPhilosophy, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(exemplars, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.id = id;
        this.name = name;
        this.author = author;
        this.version = version;
        this.description = description;
        this.authorComment = authorComment;
        this.targetDevice = targetDevice;
        this.tags = tags;
        this.acousticRules = acousticRules;
        this.tuningPhilosophy = tuningPhilosophy;
        this.exemplars = exemplars;
        this.isOfficial = isOfficial;
        this.createdAt = createdAt;
        this.storageSchema = storageSchema;
    }

    // bits of mask pick defaults for id, version and createdAt; storageSchema is always 1
    public Endpoint(String id, String name, String author, String version, String description, String authorComment, String targetDevice, List tags, List acousticRules, String tuningPhilosophy, Map exemplars, boolean isOfficial, long createdAt, int mask, int unused) {
        // Example: mask 4097 sets bits 1 and 4096, giving a fresh random UUID as id and the
        // current time as createdAt, while version keeps the argument. The final int parameter is
        // never read.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, name, author, (mask & 8) != 0 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : version, description, authorComment, targetDevice, tags, acousticRules, tuningPhilosophy, exemplars, isOfficial, (mask & 4096) != 0 ? System.currentTimeMillis() : createdAt, 1);
    }

    // set bits of mask keep the source's value; cleared bits take the argument or a default
    public static Endpoint copy$default(Endpoint endpoint, String id, LinkedHashMap exemplars, long createdAt, int mask) {
        // Only id, exemplars, isOfficial, createdAt and storageSchema can differ from the source;
        // the other nine fields are always taken from the source.
        String newId = (mask & 1) != 0 ? endpoint.id : id;
        String name = endpoint.name;
        String author = endpoint.author;
        String version = endpoint.version;
        String description = endpoint.description;
        String authorComment = endpoint.authorComment;
        String targetDevice = endpoint.targetDevice;
        List tags = endpoint.tags;
        List acousticRules = endpoint.acousticRules;
        String tuningPhilosophy = endpoint.tuningPhilosophy;
        Map newExemplars = (mask & 1024) != 0 ? endpoint.exemplars : exemplars;
        // There is no isOfficial argument, so a clear bit 2048 forces false. Likewise a clear bit
        // 8192 forces storageSchema to 1.
        boolean official = (mask & 2048) != 0 ? endpoint.isOfficial : false;
        long newCreatedAt = (mask & 4096) != 0 ? endpoint.createdAt : createdAt;
        int schema = (mask & 8192) != 0 ? endpoint.storageSchema : 1;
        endpoint.getClass();
        // Unlike the primary constructor, this path also checks tags and acousticRules, so copying
        // a preset built with null lists stops here.
        Preconditions.checkNotNull(newId, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(name, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(author, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(version, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(description, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(authorComment, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(targetDevice, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(tags, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(acousticRules, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(tuningPhilosophy, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(newExemplars, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return new Endpoint(newId, name, author, version, description, authorComment, targetDevice, tags, acousticRules, tuningPhilosophy, newExemplars, official, newCreatedAt, schema);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity short-circuit first, then a type check, so null and objects of other classes
        // return false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint endpoint = (Endpoint) obj;
        // Reference fields go through Preconditions.equal in declaration order and primitives
        // through ==. The first mismatch ends the chain.
        if (!Preconditions.equal(this.id, endpoint.id) || !Preconditions.equal(this.name, endpoint.name) || !Preconditions.equal(this.author, endpoint.author) || !Preconditions.equal(this.version, endpoint.version) || !Preconditions.equal(this.description, endpoint.description) || !Preconditions.equal(this.authorComment, endpoint.authorComment) || !Preconditions.equal(this.targetDevice, endpoint.targetDevice) || !Preconditions.equal(this.tags, endpoint.tags) || !Preconditions.equal(this.acousticRules, endpoint.acousticRules) || !Preconditions.equal(this.tuningPhilosophy, endpoint.tuningPhilosophy) || !Preconditions.equal(this.exemplars, endpoint.exemplars) || this.isOfficial != endpoint.isOfficial || this.createdAt != endpoint.createdAt || this.storageSchema != endpoint.storageSchema) {
            return false;
        }
        return true;
    }

    /**
     * For Mode.DEFAULT this returns the stored author. For any other mode, an author equal to one
     * decoded string is replaced by another decoded string, and every other author is returned
     * unchanged.
     */
    public final String getAuthor(Mode mode) {
        Preconditions.checkNotNull(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (mode == Mode.DEFAULT) {
            return this.author;
        }
        return Preconditions.equal(this.author, StringDecoders.decode(new byte[]{}, new byte[]{})) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : this.author;
    }

    /** {@link #getName} as the import toast asks for it: mode is the app language. */
    public final String displayName(Object mode) {
        // The cast throws ClassCastException if mode is not a Mode.
        return getName((Mode) mode);
    }

    /**
     * Non-DEFAULT modes choose replacement text by id, not by name. The id is compared in turn
     * against four decoded strings; the first match returns a decoded string, and no match keeps
     * the stored name.
     */
    public final String getName(Mode mode) {
        Preconditions.checkNotNull(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (mode == Mode.DEFAULT) {
            return this.name;
        }
        String str = this.id;
        if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    return Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{})) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : this.name;
                }
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the same id comparisons as getName, but a matching id yields CollectionUtils.listOfAll
     * over an empty array instead of this.tags.
     */
    public final List getTags(Mode mode) {
        Preconditions.checkNotNull(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (mode == Mode.DEFAULT) {
            return this.tags;
        }
        String str = this.id;
        if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    return Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{})) ? CollectionUtils.listOfAll(new String[0]) : this.tags;
                }
                return CollectionUtils.listOfAll(new String[0]);
            }
            return CollectionUtils.listOfAll(new String[0]);
        }
        return CollectionUtils.listOfAll(new String[0]);
    }

    /**
     * Applies the same id-based replacement as getName to the description.
     */
    public final String getDescription(Mode mode) {
        Preconditions.checkNotNull(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (mode == Mode.DEFAULT) {
            return this.description;
        }
        String str = this.id;
        if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    return Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{})) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : this.description;
                }
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Applies the same id-based replacement as getName to the target device.
     */
    public final String getTargetDevice(Mode mode) {
        Preconditions.checkNotNull(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (mode == Mode.DEFAULT) {
            return this.targetDevice;
        }
        String str = this.id;
        if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    return Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{})) ? StringDecoders.decode(new byte[]{}, new byte[]{}) : this.targetDevice;
                }
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses the same four id comparisons, nested one level deeper. An id matching none of them
     * keeps the stored comment.
     */
    public final String getAuthorComment(Mode mode) {
        Preconditions.checkNotNull(mode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (mode == Mode.DEFAULT) {
            return this.authorComment;
        }
        String str = this.id;
        if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    if (!Preconditions.equal(str, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                        return this.authorComment;
                    }
                    return StringDecoders.decode(new byte[]{}, new byte[]{});
                }
                return StringDecoders.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoders.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual multiply-by-31 accumulation over the same fields equals compares, so
        // equal presets hash equally. Int overflow simply wraps.
        int result = ((((((((((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.author.hashCode()) * 31) + this.version.hashCode()) * 31) + this.description.hashCode()) * 31) + this.authorComment.hashCode()) * 31) + this.targetDevice.hashCode()) * 31) + this.tags.hashCode()) * 31) + this.acousticRules.hashCode()) * 31) + this.tuningPhilosophy.hashCode()) * 31) + this.exemplars.hashCode()) * 31) + Boolean.hashCode(this.isOfficial)) * 31;
        // createdAt and then storageSchema are folded in last, matching their order in equals.
        return Integer.hashCode(this.storageSchema) + ((result + Long.hashCode(this.createdAt)) * 31);
    }

    /**
     * Builds the export file name from name, not id. Every match of a decoded regex is replaced
     * with a decoded replacement, and .skfill is appended.
     */
    public final String getFileName() {
        String regex = StringDecoders.decode(new byte[]{}, new byte[]{});
        Preconditions.checkNotNull(regex, "pattern");
        // The pattern is compiled anew on each call rather than cached.
        Pattern pattern = Pattern.compile(regex);
        Preconditions.checkNotNullValue(pattern, "compile(...)");
        String replacement = StringDecoders.decode(new byte[]{}, new byte[]{});
        String input = this.name;
        Preconditions.checkNotNull(input, "input");
        Preconditions.checkNotNull(replacement, "replacement");
        String sanitized = pattern.matcher(input).replaceAll(replacement);
        Preconditions.checkNotNullValue(sanitized, "replaceAll(...)");
        return sanitized.concat(".skfill");
    }

    public final boolean isOfficial() {
        return this.isOfficial;
    }

    // keeps exemplars keyed 0..100 and clamps their values into valid ranges
    public final Endpoint normalized() {
        // First pass: copies only entries whose key, read as an int, lies in 0..100. Keys 101 and
        // -1 are dropped, and a key of 3.7 truncates to 3 for the test but is stored as the
        // original 3.7 object.
        LinkedHashMap filtered = new LinkedHashMap();
        for (Object obj : this.exemplars.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            int index = ((Number) entry.getKey()).intValue();
            if (index >= 0 && index < 101) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        // Second pass: rebuilds each kept exemplar into a new map sized by MapsKt.mapCapacity,
        // keeping the first pass's insertion order.
        LinkedHashMap normalizedExemplars = new LinkedHashMap(MapsKt.mapCapacity(filtered.size()));
        for (Object obj : filtered.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Exemplar exemplar = (Exemplar) entry.getValue();
            List gains = exemplar.gains;
            ArrayList normalizedGains;
            if (gains != null) {
                // Always yields exactly ten gains. A source with three values gets seven zeros,
                // and values past index 9 are ignored.
                normalizedGains = new ArrayList(10);
                // ten band gains; missing or non-finite ones become 0
                float gain;
                // The update step hands the gain computed in the body to FloatLists.addAndNext,
                // whose result becomes the next index.
                for (int i = 0; i < 10; i = FloatLists.addAndNext(gain, normalizedGains, i, 1)) {
                    Float f = (Float) ListUtils.getOrNull(i, gains);
                    // The abs <= Float.MAX_VALUE test is false for NaN and both infinities, so it
                    // doubles as a finiteness test. With the -40..40 bounds, 55 becomes 40 and
                    // -7.5 stays -7.5.
                    if (f != null && Math.abs(f.floatValue()) <= Float.MAX_VALUE) {
                        gain = UiHelpers4.coerceInFloat(f.floatValue(), -40.0f, 40.0f);
                    } else {
                        gain = 0.0f;
                    }
                }
            } else {
                normalizedGains = null;
            }
            Iterable keyframes = exemplar.keyframes;
            ArrayList normalizedKeyframes;
            if (keyframes != null) {
                normalizedKeyframes = new ArrayList(IterableUtils.sizeOf(keyframes));
                Iterator it = keyframes.iterator();
                while (it.hasNext()) {
                    LabeledRange range = (LabeledRange) it.next();
                    float start = range.start;
                    // A non-finite start falls back to 1000, and a finite one is held to
                    // 20..20000. End falls back to 0 within -40..40, and duration to 1.0 within
                    // 0.05..50. Example: start 10, end NaN and duration 100 become 20, 0 and 50.
                    float clampedStart = Math.abs(start) <= Float.MAX_VALUE ? UiHelpers4.coerceInFloat(start, 20.0f, 20000.0f) : 1000.0f;
                    float end = range.end;
                    float clampedEnd = Math.abs(end) <= Float.MAX_VALUE ? UiHelpers4.coerceInFloat(end, -40.0f, 40.0f) : 0.0f;
                    double duration = range.duration;
                    double clampedDuration = Math.abs(duration) <= Double.MAX_VALUE ? UiHelpers4.coerceInDouble(duration, 0.05d, 50.0d) : 1.0d;
                    EntryList entries = CurveType.ENTRIES;
                    // the label is kept only if it names a known curve type
                    String label = null;
                    // Walks CurveType.ENTRIES and stops at the first entry whose name() equals
                    // range.label.
                    if (entries == null || !entries.isEmpty()) {
                        entries.getClass();
                        IndexedIterator entryIterator = new IndexedIterator(0, entries);
                        while (entryIterator.hasNext()) {
                            String curveName = ((CurveType) entryIterator.next()).name();
                            if (Preconditions.equal(curveName, range.label)) {
                                label = range.label;
                                break;
                            }
                        }
                    }
                    // A label that matched no curve type, including a null label, is replaced by a
                    // decoded default label.
                    if (label == null) {
                        label = StringDecoders.decode(new byte[]{}, new byte[]{});
                    }
                    normalizedKeyframes.add(LabeledRange.of(clampedStart, clampedEnd, clampedDuration, label));
                }
            } else {
                normalizedKeyframes = null;
            }
            Number limit = exemplar.limit;
            Float normalizedLimit;
            if (limit != null) {
                float limitValue = limit.floatValue();
                // A non-finite limit becomes -2, and a finite one is held to -60..0, so 3 becomes
                // 0. A null limit stays null and is later left out of the JSON.
                normalizedLimit = Math.abs(limitValue) <= Float.MAX_VALUE ? UiHelpers4.coerceInFloat(limitValue, -60.0f, 0.0f) : -2.0f;
            } else {
                normalizedLimit = null;
            }
            String message = StringDecoders.decode(new byte[]{}, new byte[]{});
            EditMode mode = exemplar.mode;
            // Mode is required, so an exemplar with a null mode stops normalization at this check.
            // Label and comment pass through unchanged.
            Preconditions.checkNotNull(mode, message);
            normalizedExemplars.put(key, new Exemplar(mode, normalizedGains, normalizedKeyframes, exemplar.label, normalizedLimit, exemplar.comment));
        }
        // Mask 7167 sets bits 0-9, 2048 and 4096 and clears 1024 and 8192. So id, isOfficial and
        // createdAt are kept, exemplars become the normalized map, and storageSchema becomes 1.
        // The null and 0L arguments are never used.
        return copy$default(this, null, normalizedExemplars, 0L, 7167);
    }

    public final String toJson() throws JSONException {
        // Pretty-prints with an indent of two spaces per level through org.json's toString(int).
        String string = toJsonObject().toString(2);
        Preconditions.checkNotNullValue(string, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    public final JSONObject toJsonObject() {
        try {
            JSONObject json = new JSONObject();
            // Writes the constant 1 first, not the storageSchema field, under a decoded key. The
            // remaining top-level keys are also decoded strings.
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), 1);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.id);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.name);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.author);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.version);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.description);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.authorComment);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.targetDevice);
            // Lists are wrapped with JSONArray's Collection constructor, so tags and acousticRules
            // become JSON arrays.
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), new JSONArray((Collection<?>) this.tags));
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), new JSONArray((Collection<?>) this.acousticRules));
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.tuningPhilosophy);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.isOfficial);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.createdAt);
            JSONObject exemplarsJson = new JSONObject();
            Iterator it = this.exemplars.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                int index = ((Number) entry.getKey()).intValue();
                Exemplar exemplar = (Exemplar) entry.getValue();
                // JSON object keys are strings, so the integer key 7 is written as the string 7.
                String indexKey = String.valueOf(index);
                exemplar.getClass();
                JSONObject exemplarJson = new JSONObject();
                // The mode is stored by enum name. Gains, keyframes, label, limit and comment are
                // each written only when non-null, so readers must treat them as optional.
                exemplarJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), exemplar.mode.name());
                List list = exemplar.gains;
                if (list != null) {
                    exemplarJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), new JSONArray((Collection<?>) list));
                }
                Iterable iterable = exemplar.keyframes;
                if (iterable != null) {
                    JSONArray keyframesJson = new JSONArray();
                    Iterator keyframeIterator = iterable.iterator();
                    while (keyframeIterator.hasNext()) {
                        LabeledRange labeledRange = (LabeledRange) keyframeIterator.next();
                        JSONObject keyframeJson = new JSONObject();
                        // Start and end are boxed as Float, while duration stays a double.
                        keyframeJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(labeledRange.start));
                        keyframeJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(labeledRange.end));
                        keyframeJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), labeledRange.duration);
                        keyframeJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), labeledRange.label);
                        keyframesJson.put(keyframeJson);
                    }
                    exemplarJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), keyframesJson);
                }
                String str = exemplar.label;
                if (str != null) {
                    exemplarJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), str);
                }
                Number limit = exemplar.limit;
                if (limit != null) {
                    // limit is narrowed to float whatever Number type it holds.
                    exemplarJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), limit.floatValue());
                }
                String comment = exemplar.comment;
                if (comment != null) {
                    exemplarJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), comment);
                }
                exemplarsJson.put(indexKey, exemplarJson);
            }
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), exemplarsJson);
            return json;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; this throw only gives the compiler a terminating
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists all fourteen fields in declaration order.
        return "SonicSkill(id=" + this.id + ", name=" + this.name + ", author=" + this.author + ", version=" + this.version + ", description=" + this.description + ", authorComment=" + this.authorComment + ", targetDevice=" + this.targetDevice + ", tags=" + this.tags + ", acousticRules=" + this.acousticRules + ", tuningPhilosophy=" + this.tuningPhilosophy + ", exemplars=" + this.exemplars + ", isOfficial=" + this.isOfficial + ", createdAt=" + this.createdAt + ", storageSchema=" + this.storageSchema + ")";
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as-is and
        // callers' catch blocks see its real type.
        throw (T) thrown;
    }
}
