/*
 * Holds one immutable beginner profile: a preset, peak protection on or off with its 0–100
 * strength, several switches, a sound strength and two fine gains in dB. clamped() pulls the
 * numbers into range, and toJson(), toAnimationSpec() and through it toProfileSettings() all read
 * from clamped(), so out-of-range values stored here never reach those outputs. copy() rebuilds a
 * profile field by field under a bit mask, and clamped() uses it too. equals, hashCode and
 * toString cover the nine constructor fields but leave out customEnabled, which always equals
 * ambience.
 */
package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

public final class BeginnerConfig {
    
    public final Preset preset;
    
    public final boolean peakProtection;
    
    public final int protectionStrength;
    
    public final boolean ambience;
    
    public final boolean orbit;
    
    public final int soundStrength;
    
    public final float bassFineDb;
    
    public final float vocalFineDb;
    
    public final boolean audioHaptics;
    /** {@link #ambience} under the settings card's name: its switch (ImportSkillAction kind 1) sets it. */
    public final boolean customEnabled;
    
    public BeginnerConfig() {
        // Defaults: no preset, peak protection on at strength 50, sound strength 100, both fine
        // gains 0 dB, and every other switch off.
        this(null, true, 50, false, false, 100, 0.0f, 0.0f, false);
    }
    
    public BeginnerConfig(Preset preset, boolean peakProtection, int protectionStrength, boolean ambience, boolean orbit, int soundStrength, float bassFineDb, float vocalFineDb, boolean audioHaptics) {
        this.preset = preset;
        this.peakProtection = peakProtection;
        this.protectionStrength = protectionStrength;
        this.ambience = ambience;
        this.orbit = orbit;
        this.soundStrength = soundStrength;
        this.bassFineDb = bassFineDb;
        this.vocalFineDb = vocalFineDb;
        this.audioHaptics = audioHaptics;
        // Set from the same argument as ambience, so the two fields can never differ.
        this.customEnabled = ambience;
    }
    
    public static BeginnerConfig copy(BeginnerConfig base, Preset preset, boolean peakProtection, int protectionStrength, boolean ambience, boolean orbit, int soundStrength, float bassFineDb, float vocalFineDb, boolean audioHaptics, int mask) {
        // Each mask bit (1, 2, 4 … 256, in parameter order) takes that field from base, and a
        // clear bit takes the argument instead. Example: mask 283 = 256+16+8+2+1 keeps preset,
        // peakProtection, ambience, orbit and audioHaptics from base and takes the four numbers
        // from the arguments. base is read only for set bits, so with mask 0 it may be null.
        return new BeginnerConfig(
            (mask & 1) != 0 ? base.preset : preset,
            (mask & 2) != 0 ? base.peakProtection : peakProtection,
            (mask & 4) != 0 ? base.protectionStrength : protectionStrength,
            (mask & 8) != 0 ? base.ambience : ambience,
            (mask & 16) != 0 ? base.orbit : orbit,
            (mask & 32) != 0 ? base.soundStrength : soundStrength,
            (mask & 64) != 0 ? base.bassFineDb : bassFineDb,
            (mask & 128) != 0 ? base.vocalFineDb : vocalFineDb,
            (mask & 256) != 0 ? base.audioHaptics : audioHaptics
        );
    }
    
    /** The name the settings actions call {@link #copy} by. */
    public static BeginnerConfig copy$default(BeginnerConfig base, Preset preset, boolean peakProtection, int protectionStrength, boolean ambience, boolean orbit, int soundStrength, float bassFineDb, float vocalFineDb, boolean audioHaptics, int mask) {
        return copy(base, preset, peakProtection, protectionStrength, ambience, orbit, soundStrength, bassFineDb, vocalFineDb, audioHaptics, mask);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject j = new JSONObject();
        // Numbers come from the clamped copy, while preset and switches are read from this;
        // clamped() keeps those fields unchanged, so both sources agree.
        BeginnerConfig c = this.clamped();
        // A null preset is stored as a fixed decoded string instead of an enum name.
        j.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.preset != null ? this.preset.name() : StringDecoders.decode(new byte[]{}, new byte[]{}));
        j.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.peakProtection);
        j.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.protectionStrength);
        j.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.ambience);
        j.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.orbit);
        j.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.soundStrength);
        j.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.bassFineDb);
        j.put(StringDecoders.decode(new byte[]{}, new byte[]{}), c.vocalFineDb);
        j.put(StringDecoders.decode(new byte[]{}, new byte[]{}), this.audioHaptics);
        return j;
    }
    
    /** The limiter this profile's peak protection sets (the parameters of {@link #toAnimationSpec()}). */
    public ProfileSettings toProfileSettings() {
        AnimationSpec spec = this.toAnimationSpec();
        // The last argument is the spec's threshold, boxed, when peak protection is on, and null
        // when it is off; the other six values come straight from the spec.
        return new ProfileSettings(spec.linked, spec.attackTime, spec.releaseTime, spec.ratio, spec.threshold, spec.postGain,
                this.peakProtection ? Float.valueOf(spec.threshold) : null);
    }

    public AnimationSpec toAnimationSpec() {
        BeginnerConfig c = this.clamped();
        // t stays in 0..1 because clamped() limits protectionStrength to 0..100.
        float t = (float) c.protectionStrength / 100.0f;
        // Smoothstep 3t² − 2t³: flat at both ends and 0.5 at t = 0.5.
        float curve = t * t * (3.0f - 2.0f * t);
        // Worked values for the four lines here: strength 0 gives 2.0, 80, 10, −1; strength 50
        // (curve 0.5) gives about 0.447, 130, 30, −3.5; strength 100 gives 0.1, 180, 50, −6.
        float smoothness = 2.0f * (float) Math.pow(0.05f, curve);
        float springIn = 80.0f + 100.0f * curve;
        float springOut = 10.0f + 40.0f * curve;
        float fade = -1.0f - 5.0f * curve;
        // The last two arguments are fixed at 0 and 1 whatever the profile holds.
        return new AnimationSpec(this.peakProtection, smoothness, springIn, springOut, fade, 0.0f, 1);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BeginnerConfig)) return false;
        BeginnerConfig other = (BeginnerConfig) o;
        // Reference comparison, which fits an enum and also treats two nulls as equal.
        if (this.preset != other.preset) return false;
        if (this.peakProtection != other.peakProtection) return false;
        if (this.protectionStrength != other.protectionStrength) return false;
        if (this.ambience != other.ambience) return false;
        if (this.orbit != other.orbit) return false;
        if (this.soundStrength != other.soundStrength) return false;
        // Float.compare counts NaN equal to NaN and tells 0.0 from −0.0, the same way
        // Float.hashCode below does, so equal profiles always hash alike.
        if (Float.compare(this.bassFineDb, other.bassFineDb) != 0) return false;
        if (Float.compare(this.vocalFineDb, other.vocalFineDb) != 0) return false;
        return this.audioHaptics == other.audioHaptics;
    }
    
    @Override
    public int hashCode() {
        // A null preset hashes as 0.
        int result = this.preset == null ? 0 : this.preset.hashCode();
        result = 31 * result + Boolean.hashCode(this.peakProtection);
        result = 31 * result + Integer.hashCode(this.protectionStrength);
        result = 31 * result + Boolean.hashCode(this.ambience);
        result = 31 * result + Boolean.hashCode(this.orbit);
        result = 31 * result + Integer.hashCode(this.soundStrength);
        result = 31 * result + Float.hashCode(this.bassFineDb);
        result = 31 * result + Float.hashCode(this.vocalFineDb);
        result = 31 * result + Boolean.hashCode(this.audioHaptics);
        return result;
    }
    
    public BeginnerConfig clamped() {
        // Ranges: protection 0..100, sound 50..150, and each fine gain −10..10 dB. Example:
        // soundStrength 200 becomes 150.
        int ps = RangeProgressionRangeContains.coerceInInt(this.protectionStrength, 0, 100);
        int ss = RangeProgressionRangeContains.coerceInInt(this.soundStrength, 50, 150);
        // Math.abs of NaN or of an infinity fails this test, so such a gain becomes 0 instead of
        // being clamped to ±10.
        float bf = Math.abs(this.bassFineDb) <= Float.MAX_VALUE
            ? RangeProgressionRangeContains.coerceInFloat(this.bassFineDb, -10.0f, 10.0f)
            : 0.0f;
        float vf = Math.abs(this.vocalFineDb) <= Float.MAX_VALUE
            ? RangeProgressionRangeContains.coerceInFloat(this.vocalFineDb, -10.0f, 10.0f)
            : 0.0f;
        // Mask 283 keeps the preset and every switch from this, so the null and false arguments
        // are ignored and only the four clamped numbers are taken.
        return copy(this, null, false, ps, false, false, ss, bf, vf, false, 283);
    }
    
    @Override
    public String toString() {
        return "BeginnerConfig(preset=" + this.preset + ", peakProtection=" + this.peakProtection + ", protectionStrength=" + this.protectionStrength + ", ambience=" + this.ambience
                + ", orbit=" + this.orbit + ", soundStrength=" + this.soundStrength + ", bassFineDb=" + this.bassFineDb + ", vocalFineDb=" + this.vocalFineDb
                + ", audioHaptics=" + this.audioHaptics + ")";
    }
}
