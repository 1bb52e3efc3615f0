/*
 * Immutable value object that bundles one complete audio state: the equalizer mode, bands, filters
 * and preset name, the limiter and band settings, the volume, the engine and editing flags, four
 * keyframe maps, a profile config, a slot key and a confirmed config. The constructor takes all
 * sixteen values at once and exposes two more fields, `currentKey` and `graphicBands`, that alias
 * `volume` and `eqBands`. `equals` and `hashCode` both cover exactly those sixteen values, so two
 * snapshots built from equal inputs compare equal. Nothing is recomputed after construction.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AudioSnapshot {

    /**
     * Never null-checked, yet `hashCode` calls `hashCode()` on it directly, so a null list makes
     * hashing throw.
     */
    public final ArrayList biquadFilters;

    public final ArrayList eqBands;

    public final String eqPresetName;

    /**
     * `equals` compares this field with `==` (reference identity), not with `equals`.
     */
    public final EditMode eqMode;
    public final boolean engineActive;

    /**
     * Nullable: `hashCode` counts a null map as 0, and `equals` treats two nulls as equal through
     * `areEqual`.
     */
    public final Map gDapBassKeyframes;

    public final Map gKeyframes;

    public final ProfileConfig dapConfig;
    public final boolean isEditing;

    public final CompressorParams limiterConfig;

    public final EqualizerBands mbcConfig;

    public final Map pDapBassKeyframes;

    /**
     * Filled from the constructor argument named `fullBackup`; nullable in both `equals` and
     * `hashCode`.
     */
    public final ZaldeNex confirmedConfig;

    public final String audioSlotKey;
    public final int volume;

    public final Map pKeyframes;

    /** {@link #volume} as the key of the keyframe maps (a skill extraction keys the current state by it). */
    public final int currentKey;
    /** {@link #eqBands} under the name a skill extraction reads the graphic bands by. */
    public final ArrayList graphicBands;

    /**
     * Only eqMode, eqPresetName, limiterConfig and mbcConfig are rejected when null. The int
     * argument feeds both `volume` and `currentKey`, and eqBands is stored in both `eqBands` and
     * `graphicBands`, so both fields point at one list. Changes made through either field show
     * through the other.
     */
    public AudioSnapshot(EditMode eqMode, ArrayList eqBands, ArrayList biquadFilters, String eqPresetName, CompressorParams limiterConfig, EqualizerBands mbcConfig, int i, boolean z, Map map, Map map2, boolean z2, ProfileConfig profileConfig, String str, ZaldeNex fullBackup, Map map3, Map map4) {
        Intrinsics.checkNotNullParameter(eqMode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(eqPresetName, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(limiterConfig, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(mbcConfig, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.eqMode = eqMode;
        this.eqBands = eqBands;
        this.biquadFilters = biquadFilters;
        this.eqPresetName = eqPresetName;
        this.limiterConfig = limiterConfig;
        this.mbcConfig = mbcConfig;
        this.volume = i;
        this.engineActive = z;
        this.gKeyframes = map;
        this.pKeyframes = map2;
        this.isEditing = z2;
        this.dapConfig = profileConfig;
        this.audioSlotKey = str;
        this.confirmedConfig = fullBackup;
        this.gDapBassKeyframes = map3;
        this.pDapBassKeyframes = map4;
        this.currentKey = i;
        this.graphicBands = eqBands;
    }

    public final String getEqPresetName() {
        return this.eqPresetName;
    }

    public final boolean isEngineActive() {
        return this.engineActive;
    }

    public final Map getPKeyframes() {
        return this.pKeyframes;
    }

    public final EqualizerBands getMbcConfig() {
        return this.mbcConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioSnapshot)) {
            return false;
        }
        AudioSnapshot audioSnapshot = (AudioSnapshot) obj;
        // Covers the same sixteen values the constructor stores; the derived `currentKey` and
        // `graphicBands` are left out, since they always equal `volume` and `eqBands`.
        return this.eqMode == audioSnapshot.eqMode && Intrinsics.areEqual(this.eqBands, audioSnapshot.eqBands) && Intrinsics.areEqual(this.biquadFilters, audioSnapshot.biquadFilters) && Intrinsics.areEqual(this.eqPresetName, audioSnapshot.eqPresetName) && Intrinsics.areEqual(this.limiterConfig, audioSnapshot.limiterConfig) && Intrinsics.areEqual(this.mbcConfig, audioSnapshot.mbcConfig) && this.volume == audioSnapshot.volume && this.engineActive == audioSnapshot.engineActive && Intrinsics.areEqual(this.gKeyframes, audioSnapshot.gKeyframes) && Intrinsics.areEqual(this.pKeyframes, audioSnapshot.pKeyframes) && this.isEditing == audioSnapshot.isEditing && Intrinsics.areEqual(this.dapConfig, audioSnapshot.dapConfig) && Intrinsics.areEqual(this.audioSlotKey, audioSnapshot.audioSlotKey) && Intrinsics.areEqual(this.confirmedConfig, audioSnapshot.confirmedConfig) && Intrinsics.areEqual(this.gDapBassKeyframes, audioSnapshot.gDapBassKeyframes) && Intrinsics.areEqual(this.pDapBassKeyframes, audioSnapshot.pDapBassKeyframes);
    }

    public final int hashCode() {
        // Values are folded in constructor order: each value's hash is added and the sum
        // multiplied by 31. `eqMode` is dereferenced without a check, which relies on the
        // constructor's null check.
        int result = this.eqMode.hashCode() * 31;
        result = (this.eqBands.hashCode() + result) * 31;
        result = HashUtils.hashStringStep((this.biquadFilters.hashCode() + result) * 31, 31, this.eqPresetName);
        result = (this.limiterConfig.hashCode() + result) * 31;
        // the band config contributes through its backing field, not its own hashCode()
        result = HashUtils.hashValueStep(this.mbcConfig.bands, result, 31);
        result = HashUtils.hashBooleanStep(HashUtils.hashIntStep(this.volume, result, 31), 31, this.engineActive);
        // A null map adds 0, so for a null gKeyframes this step reduces to `result * 31`.
        result = (result + (this.gKeyframes == null ? 0 : this.gKeyframes.hashCode())) * 31;
        result = HashUtils.hashBooleanStep((result + (this.pKeyframes == null ? 0 : this.pKeyframes.hashCode())) * 31, 31, this.isEditing);
        result = (result + (this.dapConfig == null ? 0 : this.dapConfig.hashCode())) * 31;
        result = (result + (this.audioSlotKey == null ? 0 : this.audioSlotKey.hashCode())) * 31;
        result = (result + (this.confirmedConfig == null ? 0 : this.confirmedConfig.hashCode())) * 31;
        result = (result + (this.gDapBassKeyframes == null ? 0 : this.gDapBassKeyframes.hashCode())) * 31;
        // The last term is added without a final `* 31`, which closes the fold.
        return result + (this.pDapBassKeyframes != null ? this.pDapBassKeyframes.hashCode() : 0);
    }

    public final List getEqBands() {
        return this.eqBands;
    }

    public final boolean isEditing() {
        return this.isEditing;
    }

    public final int getVolume() {
        return this.volume;
    }

    public final ProfileConfig getDapConfig() {
        return this.dapConfig;
    }

    public final CompressorParams getLimiterConfig() {
        return this.limiterConfig;
    }

    public final Map getGKeyframes() {
        return this.gKeyframes;
    }

    public final String toString() {
        return "AudioSnapshot(eqMode=" + this.eqMode + ", eqBands=" + this.eqBands + ", biquadFilters=" + this.biquadFilters + ", eqPresetName=" + this.eqPresetName + ", limiterConfig=" + this.limiterConfig + ", mbcConfig=" + this.mbcConfig + ", volume=" + this.volume + ", engineActive=" + this.engineActive + ", gKeyframes=" + this.gKeyframes + ", pKeyframes=" + this.pKeyframes + ", isEditing=" + this.isEditing + ", dapConfig=" + this.dapConfig + ", audioSlotKey=" + this.audioSlotKey + ", confirmedConfig=" + this.confirmedConfig + ", gDapBassKeyframes=" + this.gDapBassKeyframes + ", pDapBassKeyframes=" + this.pDapBassKeyframes + ")";
    }
}
