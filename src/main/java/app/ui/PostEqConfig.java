/*
 * Immutable settings for a 10-band post equalizer, covering gains, balance corrections, reverb IRS
 * gains, orbit settings and an optional IR response. The main constructor fails unless each of the
 * three band lists has exactly 10 entries. normalized produces a valid copy by first replacing
 * wrong-length lists with zeros and then clamping every value. copy rebuilds an instance and uses
 * a bit mask to choose which fields come from an existing config. toJson writes the orbit and the
 * IR response in their clamped or sanitized form, while it writes the band lists as they are
 * stored.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Configuration for the 10-band Post-EQ.
 *
 * @property enabled Whether Post-EQ is active
 * @property bands 10 band gains, one per center frequency
 * @property balanceBands 10 balance correction gains
 * @property applyReverbIrsEq Whether to apply the reverb IRS EQ
 * @property irsEqBands 10 IRS EQ gains
 * @property orbit Orbit effect configuration
 * @property irResponse Optional IR frequency response
 */
public final class PostEqConfig extends EqualizerState {

    /** Center frequencies of the 10 bands. */
    public static final float[] BAND_FREQUENCIES = {31.0F, 62.0F, 125.0F, 250.0F, 500.0F, 1000.0F, 2000.0F, 4000.0F,
            8000.0F, 16000.0F};

    public final boolean enabled;
    /**
     * The band lists hold boxed Number values; every reader converts them with floatValue().
     */
    public final List bands;
    public final List balanceBands;
    public final boolean applyReverbIrsEq;
    public final List irsEqBands;
    public final OrbitConfig orbit;
    public final EqResponse irResponse;

    // ── Defaults selected by mask: zeroed balance/IRS bands and default orbit ──

    public PostEqConfig(boolean enabled, ArrayList bands,
                   ArrayList balanceBands, ArrayList irsEqBands,
                   OrbitConfig orbit, int mask) {
        // In the mask, bit 4 replaces balanceBands with zeros, bit 16 replaces irsEqBands with
        // zeros and bit 32 replaces orbit with a fresh OrbitConfig(15, false). For example, mask
        // 36 keeps the given irsEqBands. applyReverbIrsEq is always false and irResponse is always
        // null on this path.
        this(enabled, bands,
            (mask & 4) != 0 ? zeroBands() : balanceBands,
            false,
            (mask & 16) != 0 ? zeroBands() : irsEqBands,
            (mask & 32) != 0 ? new OrbitConfig(15, false) : orbit,
            (EqResponse) null);
    }

    /**
     * Builds ten zeros. The loop body is empty: each step passes 0f and the list to addFloat, and
     * the returned int becomes the next index, so the loop ends once that index reaches 10.
     */
    private static ArrayList zeroBands() {
        ArrayList list = new ArrayList(10);
        for (int i = 0; i < 10; i = StringFormatter.addFloat(0.0F, list, i, 1)) {
        }
        return list;
    }

    public PostEqConfig(boolean enabled, List bands,
                   List balanceBands, boolean applyReverbIrsEq, List irsEqBands,
                   OrbitConfig orbit, EqResponse irResponse) {
        super();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Preconditions.checkNotNullParameter(balanceBands, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(irsEqBands, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNullParameter(orbit, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.enabled = enabled;
        this.bands = bands;
        this.balanceBands = balanceBands;
        this.applyReverbIrsEq = applyReverbIrsEq;
        this.irsEqBands = irsEqBands;
        this.orbit = orbit;
        this.irResponse = irResponse;
        joinState(enabled, bands, applyReverbIrsEq, orbit, irResponse);
        // These checks run after the fields are assigned and joinState has run, so a wrong size
        // throws IllegalArgumentException from a partly built object. bands has no explicit null
        // check, so a null list fails at size(). For example, 9 bands gives "...exactly 10 bands,
        // got 9".
        if (bands.size() != 10) {
            String message;
            message = StringFormatter.concat("Post-EQ must contain exactly 10 bands, got ", bands.size());
            throw new IllegalArgumentException(message.toString());
        }
        if (balanceBands.size() != 10) {
            String message;
            message = StringFormatter.concat("Post-EQ balanceBands must contain exactly 10 bands, got ", balanceBands.size());
            throw new IllegalArgumentException(message.toString());
        }
        if (irsEqBands.size() != 10) {
            String message;
            message = StringFormatter.concat("Post-EQ irsEqBands must contain exactly 10 bands, got ", irsEqBands.size());
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Writes fields in a fixed order: enabled, bands, balance, applyReverbIrsEq, orbit, an
     * optional IR response and then the IRS gains. The band values are not clamped here, so call
     * normalized first if the output must be within range.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.enabled);
            String bandsKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONArray bandsArray = new JSONArray();
            Iterator iterator = this.bands.iterator();
            while (iterator.hasNext()) {
                float floatValue = ((Number) iterator.next()).floatValue();
                bandsArray.put(floatValue);
            }
            json.put(bandsKey, bandsArray);
            String balanceKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONArray balanceArray = new JSONArray();
            Iterator iterator2 = this.balanceBands.iterator();
            while (iterator2.hasNext()) {
                float floatValue2 = ((Number) iterator2.next()).floatValue();
                balanceArray.put(floatValue2);
            }
            json.put(balanceKey, balanceArray);
            json.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.applyReverbIrsEq);
            String orbitKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            // Only the clamped orbit is written, so stored out-of-range orbit values never reach
            // the JSON.
            OrbitConfig clamped = this.orbit.clamped();
            JSONObject orbitJson = new JSONObject();
            orbitJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), clamped.enabled);
            orbitJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), clamped.periodSeconds);
            orbitJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), clamped.strength);
            orbitJson.put(StringDecoders.decode(new byte[]{}, new byte[]{}), clamped.direction.name());
            json.put(orbitKey, orbitJson);
            EqResponse irResponse = this.irResponse;
            // The key is left out completely when irResponse is null or when sanitize() returns
            // null; it is never written as an empty object.
            if (irResponse != null) {
                EqResponse sanitized = irResponse.sanitize();
                if (sanitized != null) {
                    String irResponseKey = StringDecoders.decode(new byte[]{}, new byte[]{});
                    JSONObject irResponseJson = new JSONObject()
                            .put(StringDecoders.decode(new byte[]{}, new byte[]{}), new JSONArray(sanitized.frequencies))
                            .put(StringDecoders.decode(new byte[]{}, new byte[]{}), new JSONArray(sanitized.gains));
                    Preconditions.checkNotNullExpressionValue(irResponseJson,
                            StringDecoders.decode(new byte[]{}, new byte[]{}));
                    json.put(irResponseKey, irResponseJson);
                }
            }
            String irsEqKey = StringDecoders.decode(new byte[]{}, new byte[]{});
            JSONArray irsEqBandsArray = new JSONArray();
            Iterator iterator3 = this.irsEqBands.iterator();
            while (iterator3.hasNext()) {
                float floatValue3 = ((Number) iterator3.next()).floatValue();
                irsEqBandsArray.put(floatValue3);
            }
            json.put(irsEqKey, irsEqBandsArray);
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Normalize and sanitize all fields into a safe state.
     *
     * <ul>
     *   <li>Replaces bands, balanceBands and irsEqBands that do not contain exactly 10 elements
     *       with 10 zeros</li>
     *   <li>Clamps bands and irsEqBands to [-15f, +15f] and balanceBands to [-12f, +12f];
     *       non-finite values become 0f</li>
     *   <li>Sanitizes irResponse via EqResponse.sanitize()</li>
     *   <li>Clamps orbit parameters via OrbitConfig.clamped()</li>
     * </ul>
     *
     * Does NOT mutate this instance; returns a new PostEqConfig.
     */
    public final PostEqConfig normalized() {
        float floatValue;
        boolean finite;
        EqResponse current = this.irResponse;
        EqResponse normalizedIrResponse = current != null ? current.sanitize() : null;
        OrbitConfig normalizedOrbit = this.orbit.clamped();
        List normalizedBands = this.bands;
        // A list of the wrong length is discarded as a whole and replaced by ten zeros. No padding
        // or trimming is done.
        if (normalizedBands.size() != 10) {
            ArrayList zeroList = new ArrayList(10);
            normalizedBands = zeroList;
            for (int i = 0; i < 10; i = StringFormatter.addFloat(0.0F, zeroList, i, 1)) {
            }
        }

        ArrayList clampedBands = new ArrayList(CollectionsKt.collectionSizeOrDefault(normalizedBands, 10));
        Iterator dataIterator2 = normalizedBands.iterator();
        while (dataIterator2.hasNext()) {
            floatValue = ((Number) dataIterator2.next()).floatValue();
            finite = Float.isFinite(floatValue);
            // Finite values are clamped and NaN or infinity becomes 0f. For example, 20f becomes
            // 15f, -40f becomes -15f and NaN becomes 0f.
            if (finite) {
                clampedBands.add(Float.valueOf(MathUtils.coerceInFloat(floatValue, -15.0f, 15.0f)));
            } else {
                clampedBands.add(Float.valueOf(0.0f));
            }
        }

        // Same steps as for bands, but the range is ±12. For example, 20f becomes 12f here, while
        // the same value becomes 15f in bands.
        List normalizedBalanceBands = this.balanceBands;
        if (normalizedBalanceBands.size() != 10) {
            ArrayList zeroList = new ArrayList(10);
            normalizedBalanceBands = zeroList;
            for (int i = 0; i < 10; i = StringFormatter.addFloat(0.0F, zeroList, i, 1)) {
            }
        }

        ArrayList clampedBalanceBands = new ArrayList(CollectionsKt.collectionSizeOrDefault(normalizedBalanceBands, 10));
        Iterator iterator = normalizedBalanceBands.iterator();
        while (iterator.hasNext()) {
            floatValue = ((Number) iterator.next()).floatValue();
            finite = Float.isFinite(floatValue);
            if (finite) {
                clampedBalanceBands.add(Float.valueOf(MathUtils.coerceInFloat(floatValue, -12.0f, 12.0f)));
            } else {
                clampedBalanceBands.add(Float.valueOf(0.0f));
            }
        }

        // IRS gains use the same ±15 range as the main bands.
        List normalizedIrsEqBands = this.irsEqBands;
        if (normalizedIrsEqBands.size() != 10) {
            ArrayList zeroList = new ArrayList(10);
            normalizedIrsEqBands = zeroList;
            for (int i = 0; i < 10; i = StringFormatter.addFloat(0.0F, zeroList, i, 1)) {
            }
        }

        ArrayList clampedIrsEqBands = new ArrayList(CollectionsKt.collectionSizeOrDefault(normalizedIrsEqBands, 10));
        Iterator dataIterator = normalizedIrsEqBands.iterator();
        while (dataIterator.hasNext()) {
            floatValue = ((Number) dataIterator.next()).floatValue();
            finite = Float.isFinite(floatValue);
            if (finite) {
                clampedIrsEqBands.add(Float.valueOf(MathUtils.coerceInFloat(floatValue, -15.0f, 15.0f)));
            } else {
                clampedIrsEqBands.add(Float.valueOf(0.0f));
            }
        }

        // Mask 9 keeps enabled and applyReverbIrsEq from this instance.
        return copy(this, false, clampedBands, clampedBalanceBands, false, clampedIrsEqBands, normalizedOrbit,
                normalizedIrResponse, 9);
    }

    /**
     * Each mask bit takes that field from config instead of the argument: 1 enabled, 2 bands, 4
     * balanceBands, 8 applyReverbIrsEq, 16 irsEqBands, 32 orbit and 64 irResponse. Arguments for
     * the selected bits are ignored, so they can be false or null. For example, mask 9 keeps
     * config.enabled and config.applyReverbIrsEq and takes every other field from the arguments.
     */
    public static PostEqConfig copy(PostEqConfig config, boolean enabled,
                                    ArrayList bands, ArrayList balanceBands,
                                    boolean applyReverbIrsEq, List irsEqBands,
                                    OrbitConfig orbit, EqResponse irResponse, int mask) {
        boolean newEnabled = (mask & 1) != 0 ? config.enabled : enabled;

        List newBands = (mask & 2) != 0 ? config.bands : bands;

        List newBalanceBands = (mask & 4) != 0 ? config.balanceBands : balanceBands;

        boolean newApplyReverbIrsEq = (mask & 8) != 0 ? config.applyReverbIrsEq : applyReverbIrsEq;

        List newIrsEqBands = (mask & 16) != 0 ? config.irsEqBands : irsEqBands;

        OrbitConfig newOrbit = (mask & 32) != 0 ? config.orbit : orbit;

        EqResponse newIrResponse = (mask & 64) != 0 ? config.irResponse : irResponse;

        // The result goes through the main constructor, so a copy whose band lists do not have 10
        // entries still throws.
        return new PostEqConfig(newEnabled, newBands, newBalanceBands, newApplyReverbIrsEq, newIrsEqBands, newOrbit, newIrResponse);
    }

    /**
     * Compares all seven fields, so two configs that differ only in irResponse are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostEqConfig)) {
            return false;
        }
        PostEqConfig config = (PostEqConfig) other;
        if (this.enabled != config.enabled) {
            return false;
        }
        if (!Preconditions.areEqual(this.bands, config.bands)) {
            return false;
        }
        if (!Preconditions.areEqual(this.balanceBands, config.balanceBands)) {
            return false;
        }
        if (this.applyReverbIrsEq != config.applyReverbIrsEq) {
            return false;
        }
        if (!Preconditions.areEqual(this.irsEqBands, config.irsEqBands)) {
            return false;
        }
        if (!Preconditions.areEqual(this.orbit, config.orbit)) {
            return false;
        }
        if (!Preconditions.areEqual(this.irResponse, config.irResponse)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same seven fields as equals and folds them in order with multiplier 31; a null
     * irResponse adds 0.
     */
    @Override
    public final int hashCode() {
        int code = Boolean.hashCode(this.enabled) * 31;
        int listHash = HashUtils.hashList(this.bands, code, 31);
        int balanceHash = HashUtils.hashList(this.balanceBands, listHash, 31);
        balanceHash = HashUtils.hashBoolean(balanceHash, 31, this.applyReverbIrsEq);
        int irsEqHash = HashUtils.hashList(this.irsEqBands, balanceHash, 31);
        int orbitHash = (this.orbit.hashCode() + irsEqHash) * 31;
        return orbitHash + (this.irResponse == null ? 0 : this.irResponse.hashCode());
    }

    /**
     * Returns orbit, the sixth parameter of the main constructor.
     */
    public final OrbitConfig component6() {
        return this.orbit;
    }

    @Override
    public final String toString() {
        return "PostEqConfig(enabled=" + this.enabled + ", bands=" + this.bands + ", balanceBands=" + this.balanceBands + ", applyReverbIrsEq=" + this.applyReverbIrsEq + "" + this.irsEqBands + ", orbit=" + this.orbit + ", irResponse=" + this.irResponse + ")";
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions such as JSONException pass
        // through without a throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
