/*
 * Holds one set of audio effect settings in final fields: three gains, a spatial profile, effect
 * toggles, widening and dialog levels, an IEQ preset and amount, and a GameAudioFixConfig. The
 * constructor stores values without checking them. clamped() builds a bounded copy through copy(),
 * whose bit mask decides for each field whether the source value or the passed argument wins.
 * equals and hashCode cover the thirteen constructor values, and the two alias fields are derived
 * from those values, so they need no separate comparison.
 */
package app.ui;

public final class AdspSpatialConfig {
    public final boolean enabled;
    public final int bassGain;
    public final int trebleGain;
    public final int midGain;
    public final int spatialProfile;
    public final boolean virtualBassEnabled;
    public final boolean bassEnhancerEnabled;
    public final int stereoWidening;
    public final int dialogEnhancer;
    public final boolean volumeLeveler;
    public final int ieqPreset;
    public final int ieqAmount;
    public final GameAudioFixConfig gameAudioFix;
    /** {@link #bassEnhancerEnabled} and {@link #spatialProfile} under the names the JSON writer reads. */
    public final boolean bassEnhancer;
    public final int profile;

    public AdspSpatialConfig(boolean enabled, int bassGain, int trebleGain, int midGain, int spatialProfile, boolean virtualBassEnabled, boolean bassEnhancerEnabled, int stereoWidening, int dialogEnhancer, boolean volumeLeveler, int ieqPreset, int ieqAmount, GameAudioFixConfig gameAudioFix) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.enabled = enabled;
        this.bassGain = bassGain;
        this.trebleGain = trebleGain;
        this.midGain = midGain;
        this.spatialProfile = spatialProfile;
        this.virtualBassEnabled = virtualBassEnabled;
        this.bassEnhancerEnabled = bassEnhancerEnabled;
        this.stereoWidening = stereoWidening;
        this.dialogEnhancer = dialogEnhancer;
        this.volumeLeveler = volumeLeveler;
        this.ieqPreset = ieqPreset;
        this.ieqAmount = ieqAmount;
        this.gameAudioFix = gameAudioFix;
        // The aliases are set from the constructor arguments, so they always match
        // bassEnhancerEnabled and spatialProfile, including in instances built by copy().
        this.bassEnhancer = bassEnhancerEnabled;
        this.profile = spatialProfile;
    }

    /**
     * Mask 4705 is 4096 + 512 + 64 + 32 + 1. Bits 1 and 4096 keep enabled and gameAudioFix from
     * this config, so the false and null arguments are ignored, and bits 32, 64 and 512 refer to
     * flags that copy() always takes from the source anyway. Every other field goes through
     * MathUtil.clamp with its bounds: -36 to 36 for the three gains, 0 to 3 for spatialProfile and
     * ieqPreset, and 0 to 100 for the rest.
     */
    public final AdspSpatialConfig clamped() {
        return copy(this, false, MathUtil.clamp(this.bassGain, -36, 36), MathUtil.clamp(this.trebleGain, -36, 36), MathUtil.clamp(this.midGain, -36, 36), MathUtil.clamp(this.spatialProfile, 0, 3), MathUtil.clamp(this.stereoWidening, 0, 100), MathUtil.clamp(this.dialogEnhancer, 0, 100), MathUtil.clamp(this.ieqPreset, 0, 3), MathUtil.clamp(this.ieqAmount, 0, 100), null, 4705);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdspSpatialConfig)) {
            return false;
        }
        AdspSpatialConfig adspSpatialConfig = (AdspSpatialConfig) obj;
        if (this.enabled != adspSpatialConfig.enabled) {
            return false;
        }
        if (this.bassGain != adspSpatialConfig.bassGain) {
            return false;
        }
        if (this.trebleGain != adspSpatialConfig.trebleGain) {
            return false;
        }
        if (this.midGain != adspSpatialConfig.midGain) {
            return false;
        }
        if (this.spatialProfile != adspSpatialConfig.spatialProfile) {
            return false;
        }
        if (this.virtualBassEnabled != adspSpatialConfig.virtualBassEnabled) {
            return false;
        }
        if (this.bassEnhancerEnabled != adspSpatialConfig.bassEnhancerEnabled) {
            return false;
        }
        if (this.stereoWidening != adspSpatialConfig.stereoWidening) {
            return false;
        }
        if (this.dialogEnhancer != adspSpatialConfig.dialogEnhancer) {
            return false;
        }
        if (this.volumeLeveler != adspSpatialConfig.volumeLeveler) {
            return false;
        }
        if (this.ieqPreset != adspSpatialConfig.ieqPreset) {
            return false;
        }
        if (this.ieqAmount != adspSpatialConfig.ieqAmount) {
            return false;
        }
        return RuntimeHelpers.areEqual(this.gameAudioFix, adspSpatialConfig.gameAudioFix);
    }

    @Override
    public final int hashCode() {
        return this.gameAudioFix.hashCode() + HashMix.mixInt(this.ieqAmount, HashMix.mixInt(this.ieqPreset, HashMix.mixBoolean(HashMix.mixInt(this.dialogEnhancer, HashMix.mixInt(this.stereoWidening, HashMix.mixBoolean(HashMix.mixBoolean(HashMix.mixInt(this.spatialProfile, HashMix.mixInt(this.midGain, HashMix.mixInt(this.trebleGain, HashMix.mixInt(this.bassGain, Boolean.hashCode(this.enabled) * 31, 31), 31), 31), 31), 31, this.virtualBassEnabled), 31, this.bassEnhancerEnabled), 31), 31), 31, this.volumeLeveler), 31), 31);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        return "AdspSpatialConfig(enabled=" + this.enabled + "" + this.bassGain + "" + this.trebleGain + "" + this.midGain + ", spatialProfile=" + this.spatialProfile + ", virtualBassEnabled=" + this.virtualBassEnabled + ", bassEnhancerEnabled=" + this.bassEnhancerEnabled + ", stereoWidening=" + this.stereoWidening + ", dialogEnhancer=" + this.dialogEnhancer + ", volumeLeveler=" + this.volumeLeveler + ", ieqPreset=" + this.ieqPreset + ", ieqAmount=" + this.ieqAmount + ", gameAudioFix=" + this.gameAudioFix + ")";
    }

    /**
     * For each field, a set mask bit keeps the value from config and a clear bit takes the
     * argument. Bit positions follow constructor order, from 1 for enabled up to 4096 for
     * gameAudioFix, and bits 32, 64 and 512 have no effect because those flags have no argument.
     * Example: mask 2 keeps config's bassGain and ignores the bassGain argument, while every other
     * masked field takes its argument.
     */
    public static AdspSpatialConfig copy(AdspSpatialConfig config, boolean enabled, int bassGain, int trebleGain, int midGain, int spatialProfile, int stereoWidening, int dialogEnhancer, int ieqPreset, int ieqAmount, GameAudioFixConfig gameAudioFix, int mask) {
        boolean newEnabled = (mask & 1) != 0 ? config.enabled : enabled;
        int newBassGain = (mask & 2) != 0 ? config.bassGain : bassGain;
        int newTrebleGain = (mask & 4) != 0 ? config.trebleGain : trebleGain;
        int newMidGain = (mask & 8) != 0 ? config.midGain : midGain;
        int newSpatialProfile = (mask & 16) != 0 ? config.spatialProfile : spatialProfile;
        // These three flags are always taken from the source config.
        boolean newVirtualBassEnabled = config.virtualBassEnabled;
        boolean newBassEnhancerEnabled = config.bassEnhancerEnabled;
        int newStereoWidening = (mask & 128) != 0 ? config.stereoWidening : stereoWidening;
        int newDialogEnhancer = (mask & 256) != 0 ? config.dialogEnhancer : dialogEnhancer;
        boolean newVolumeLeveler = config.volumeLeveler;
        int newIeqPreset = (mask & 1024) != 0 ? config.ieqPreset : ieqPreset;
        int newIeqAmount = (mask & 2048) != 0 ? config.ieqAmount : ieqAmount;
        GameAudioFixConfig newGameAudioFix = (mask & 4096) != 0 ? config.gameAudioFix : gameAudioFix;
        config.getClass();
        // The check sees the merged value, not the gameAudioFix argument, so with bit 4096 set the
        // argument plays no part.
        RuntimeHelpers.checkNotNull(newGameAudioFix, StringDecoders.decode(new byte[]{}, new byte[]{}));
        return new AdspSpatialConfig(newEnabled, newBassGain, newTrebleGain, newMidGain, newSpatialProfile, newVirtualBassEnabled, newBassEnhancerEnabled, newStereoWidening, newDialogEnhancer, newVolumeLeveler, newIeqPreset, newIeqAmount, newGameAudioFix);
    }
}
