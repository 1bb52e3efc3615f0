/*
 * Holds one immutable snapshot of environmental reverb settings: an enabled flag, an auto-follow
 * flag with a target session id, ten numeric reverb parameters, the active preset name and the
 * last imported file name. The fifteen-argument constructor is where every instance field gets
 * set. The masked constructor and the static copy both call through to it. The masked constructor
 * fills chosen arguments with fixed defaults, and copy rebuilds an instance that keeps chosen
 * fields from an existing one. equals, hashCode and toString cover the same fifteen values in the
 * same order, so two snapshots built from equal arguments compare equal and hash alike.
 */
package app.ui;

import java.util.List;

public final class EnvironmentalReverbConfig implements DisplayState {
    /**
     * Shared list built once in the static initializer from a zero-length array, so it holds no
     * configs.
     */
    public static final List EMPTY_LIST;
    public final String activePresetName;
    public final boolean autoFollow;
    public final int decayTime;
    public final short decayHFRatio;
    public final boolean enabled;
    public final short density;
    public final short diffusion;
    public final String lastImportedFileName;
    public final short reflectionsLevel;
    public final int reflectionsDelay;
    public final short reverbLevel;
    public final int reverbDelay;
    public final short roomHFLevel;
    public final short roomLevel;
    /**
     * The masked constructor always passes 0 here, and copy keeps config's value only when mask
     * bit 4 is set.
     */
    public final int targetSessionId;
    /** {@link #activePresetName} and {@link #lastImportedFileName} under the names other files read. */
    public final String presetName;
    /**
     * Set from activePresetName, as presetName is. None of the three alias fields enter equals,
     * hashCode or toString. Those stay consistent because each alias is assigned from its source
     * field in the same constructor.
     */
    public final String key;
    public final String irFileName;

    public EnvironmentalReverbConfig(boolean enabled, boolean autoFollow, int targetSessionId, short roomLevel, short roomHFLevel, int decayTime, short decayHFRatio, short reflectionsLevel, int reflectionsDelay, short reverbLevel, int reverbDelay, short diffusion, short density, String activePresetName, String lastImportedFileName) {
        // Both strings are checked before any field is assigned. hashCode calls hashCode() on them
        // directly, so a null name would make hashing this snapshot fail.
        Checks.checkNotNull(activePresetName, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNull(lastImportedFileName, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.enabled = enabled;
        this.autoFollow = autoFollow;
        this.targetSessionId = targetSessionId;
        this.roomLevel = roomLevel;
        this.roomHFLevel = roomHFLevel;
        this.decayTime = decayTime;
        this.decayHFRatio = decayHFRatio;
        this.reflectionsLevel = reflectionsLevel;
        this.reflectionsDelay = reflectionsDelay;
        this.reverbLevel = reverbLevel;
        this.reverbDelay = reverbDelay;
        this.diffusion = diffusion;
        this.density = density;
        this.activePresetName = activePresetName;
        this.lastImportedFileName = lastImportedFileName;
        this.presetName = activePresetName;
        this.key = activePresetName;
        this.irFileName = lastImportedFileName;
    }

    /* Bits of mask select the default value for the matching argument. */
    public EnvironmentalReverbConfig(short roomLevel, short roomHFLevel, int decayTime, short decayHFRatio, short reflectionsLevel, int reflectionsDelay, short reverbLevel, int reverbDelay, short diffusion, short density, String activePresetName, String lastImportedFileName, int mask) {
        // With bit 1 clear enabled is true, and with it set enabled is false. autoFollow is always
        // false and targetSessionId always 0. Each bit from 8 to 16384 swaps one argument for a
        // fixed value. For example, mask 8|32 = 40 keeps the caller's values except roomLevel -200
        // and decayTime 2200. Bits 8192 and 16384 replace the preset name and the imported file
        // name.
        this((mask & 1) == 0, false, 0, (mask & 8) != 0 ? (short) -200 : roomLevel, (mask & 16) != 0 ? (short) -100 : roomHFLevel, (mask & 32) != 0 ? 2200 : decayTime, (mask & 64) != 0 ? (short) 850 : decayHFRatio, (mask & 128) != 0 ? (short) -800 : reflectionsLevel, (mask & 256) != 0 ? 15 : reflectionsDelay, (mask & 512) != 0 ? (short) 300 : reverbLevel, (mask & 1024) != 0 ? 20 : reverbDelay, (mask & 2048) != 0 ? (short) 1000 : diffusion, (mask & 4096) != 0 ? (short) 1000 : density, (mask & 8192) != 0 ? StringDecoders.decode(new byte[]{}, new byte[]{}) : activePresetName, (mask & 16384) != 0 ? "" : lastImportedFileName);
    }

    /* Bits of mask keep the value of config for the matching argument. */
    public static EnvironmentalReverbConfig copy(EnvironmentalReverbConfig config, boolean enabled, boolean autoFollow, int targetSessionId, short roomLevel, short roomHFLevel, int decayTime, short decayHFRatio, short reflectionsLevel, int reflectionsDelay, short reverbLevel, int reverbDelay, short diffusion, short density, int mask) {
        // A set bit takes that field from config and a clear bit takes the argument, with the same
        // bit values as the masked constructor (1 enabled, 2 autoFollow, 4 targetSessionId, 8
        // roomLevel, up to 4096 density). Mask 3 keeps config's two flags and applies every other
        // argument. Both strings always come from config, so copy cannot change the preset or file
        // name.
        return new EnvironmentalReverbConfig((mask & 1) != 0 ? config.enabled : enabled, (mask & 2) != 0 ? config.autoFollow : autoFollow, (mask & 4) != 0 ? config.targetSessionId : targetSessionId, (mask & 8) != 0 ? config.roomLevel : roomLevel, (mask & 16) != 0 ? config.roomHFLevel : roomHFLevel, (mask & 32) != 0 ? config.decayTime : decayTime, (mask & 64) != 0 ? config.decayHFRatio : decayHFRatio, (mask & 128) != 0 ? config.reflectionsLevel : reflectionsLevel, (mask & 256) != 0 ? config.reflectionsDelay : reflectionsDelay, (mask & 512) != 0 ? config.reverbLevel : reverbLevel, (mask & 1024) != 0 ? config.reverbDelay : reverbDelay, (mask & 2048) != 0 ? config.diffusion : diffusion, (mask & 4096) != 0 ? config.density : density, config.activePresetName, config.lastImportedFileName);
    }

    /**
     * Returns the enabled field itself; isEnabled below returns a different field.
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * The auto-follow flag under the name the reverb's panel ({@link IrFilePanel}) reads it by: its switch, its
     * auto chip and its session chips (which hold while it is off) are about the session the reverb follows.
     */
    public final boolean isEnabled() {
        return this.autoFollow;
    }

    public final boolean getAutoFollow() {
        return this.autoFollow;
    }

    public final int getDecayTime() {
        return this.decayTime;
    }

    public final short getRoomHFLevel() {
        return this.roomHFLevel;
    }

    public final short getDecayHFRatio() {
        return this.decayHFRatio;
    }

    public final short getReflectionsLevel() {
        return this.reflectionsLevel;
    }

    public final int getReflectionsDelay() {
        return this.reflectionsDelay;
    }

    public final short getReverbLevel() {
        return this.reverbLevel;
    }

    public final int getReverbDelay() {
        return this.reverbDelay;
    }

    public final short getDiffusion() {
        return this.diffusion;
    }

    public final short getDensity() {
        return this.density;
    }

    public final short getRoomLevel() {
        return this.roomLevel;
    }

    /**
     * Lists the fifteen constructor values in constructor order. The alias fields are left out
     * because they repeat the two strings.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EnvironmentalReverbConfig(enabled=");
        sb.append(this.enabled);
        sb.append(", autoFollow=");
        sb.append(this.autoFollow);
        sb.append(", targetSessionId=");
        sb.append(this.targetSessionId);
        sb.append(", roomLevel=");
        sb.append(this.roomLevel);
        sb.append(", roomHFLevel=");
        sb.append(this.roomHFLevel);
        sb.append(", decayTime=");
        sb.append(this.decayTime);
        sb.append(", decayHFRatio=");
        sb.append(this.decayHFRatio);
        sb.append(", reflectionsLevel=");
        sb.append(this.reflectionsLevel);
        sb.append(", reflectionsDelay=");
        sb.append(this.reflectionsDelay);
        sb.append(", reverbLevel=");
        sb.append(this.reverbLevel);
        sb.append(", reverbDelay=");
        sb.append(this.reverbDelay);
        sb.append(", diffusion=");
        sb.append(this.diffusion);
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", activePresetName=");
        sb.append(this.activePresetName);
        sb.append(", lastImportedFileName=");
        sb.append(this.lastImportedFileName);
        sb.append(')');
        return sb.toString();
    }

    public int hashCode() {
        // Folds the same fifteen values that equals compares, in the same order, with the
        // multiply-by-31-then-add step. Int overflow wraps silently, which only spreads the hash.
        return (((((((((((((((((((((((((((Boolean.hashCode(this.enabled) * 31) + Boolean.hashCode(this.autoFollow)) * 31) + Integer.hashCode(this.targetSessionId)) * 31) + Short.hashCode(this.roomLevel)) * 31) + Short.hashCode(this.roomHFLevel)) * 31) + Integer.hashCode(this.decayTime)) * 31) + Short.hashCode(this.decayHFRatio)) * 31) + Short.hashCode(this.reflectionsLevel)) * 31) + Integer.hashCode(this.reflectionsDelay)) * 31) + Short.hashCode(this.reverbLevel)) * 31) + Integer.hashCode(this.reverbDelay)) * 31) + Short.hashCode(this.diffusion)) * 31) + Short.hashCode(this.density)) * 31) + this.activePresetName.hashCode()) * 31) + this.lastImportedFileName.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null before the cast.
        if (!(obj instanceof EnvironmentalReverbConfig)) {
            return false;
        }
        EnvironmentalReverbConfig environmentalReverbConfig = (EnvironmentalReverbConfig) obj;
        // Primitive fields are compared first and the two strings last, returning false at the
        // first difference found.
        if (this.enabled != environmentalReverbConfig.enabled) {
            return false;
        }
        if (this.autoFollow != environmentalReverbConfig.autoFollow) {
            return false;
        }
        if (this.targetSessionId != environmentalReverbConfig.targetSessionId) {
            return false;
        }
        if (this.roomLevel != environmentalReverbConfig.roomLevel) {
            return false;
        }
        if (this.roomHFLevel != environmentalReverbConfig.roomHFLevel) {
            return false;
        }
        if (this.decayTime != environmentalReverbConfig.decayTime) {
            return false;
        }
        if (this.decayHFRatio != environmentalReverbConfig.decayHFRatio) {
            return false;
        }
        if (this.reflectionsLevel != environmentalReverbConfig.reflectionsLevel) {
            return false;
        }
        if (this.reflectionsDelay != environmentalReverbConfig.reflectionsDelay) {
            return false;
        }
        if (this.reverbLevel != environmentalReverbConfig.reverbLevel) {
            return false;
        }
        if (this.reverbDelay != environmentalReverbConfig.reverbDelay) {
            return false;
        }
        if (this.diffusion != environmentalReverbConfig.diffusion) {
            return false;
        }
        if (this.density != environmentalReverbConfig.density) {
            return false;
        }
        // The strings go through Checks.areEqual rather than the reference comparison used for the
        // primitive fields.
        if (!Checks.areEqual(this.activePresetName, environmentalReverbConfig.activePresetName)) {
            return false;
        }
        return Checks.areEqual(this.lastImportedFileName, environmentalReverbConfig.lastImportedFileName);
    }

    static {
        EnvironmentalReverbConfig[] environmentalReverbConfigArr = new EnvironmentalReverbConfig[0];
        EMPTY_LIST = ListBuilders.listOf(environmentalReverbConfigArr);
    }
}
