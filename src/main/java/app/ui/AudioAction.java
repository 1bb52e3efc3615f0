/*
 * Immutable value for one audio command: a description, EQ mode, band lists and preset, keyframe
 * save, delete and clear requests, multi-keyframe maps, nested MBC, limiter and DAP actions,
 * volume and an engine flag. hashCode treats every field except description as possibly null. The
 * getters reach into the nested actions and return null when the outer action is missing. equals
 * and hashCode cover all seventeen fields, so two actions match only when each part matches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class AudioAction {
    public final String description;
    public final String eqMode;
    /**
     * The band lists are raw ArrayLists, so their element types are not checked here; readers cast
     * as they use them.
     */
    public final ArrayList eqBands;
    public final ArrayList peqBands;
    public final String eqPreset;
    public final Boolean saveKeyframe;
    public final Integer keyframeVolume;
    public final Integer deleteKeyframeVolume;
    public final ArrayList deleteKeyframes;
    public final Boolean clearAllKeyframes;
    /**
     * Both keyframe maps are LinkedHashMaps, so iteration follows insertion order and equality
     * still compares by content.
     */
    public final LinkedHashMap multiKeyframes;
    public final LinkedHashMap multiKeyframesPeq;
    /**
     * The nested actions are compared through their own equals and hashCode, so those types must
     * define value equality for AudioAction equality to hold.
     */
    public final MbcAction eqExtra;
    public final LimiterAction limiter;
    public final DapAction limiterExtra;
    public final Integer volume;
    public final Boolean engineActive;


    public AudioAction(String description, String eqMode, ArrayList eqBands, ArrayList peqBands,
                       String eqPreset, Boolean saveKeyframe, Integer keyframeVolume, Integer deleteKeyframeVolume,
                       ArrayList deleteKeyframes, Boolean clearAllKeyframes, LinkedHashMap multiKeyframes,
                       LinkedHashMap multiKeyframesPeq, MbcAction eqExtra, LimiterAction limiter,
                       DapAction limiterExtra, Integer volume, Boolean engineActive) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.description = description;
        this.eqMode = eqMode;
        this.eqBands = eqBands;
        this.peqBands = peqBands;
        this.eqPreset = eqPreset;
        this.saveKeyframe = saveKeyframe;
        this.keyframeVolume = keyframeVolume;
        this.deleteKeyframeVolume = deleteKeyframeVolume;
        this.deleteKeyframes = deleteKeyframes;
        this.clearAllKeyframes = clearAllKeyframes;
        this.multiKeyframes = multiKeyframes;
        this.multiKeyframesPeq = multiKeyframesPeq;
        this.eqExtra = eqExtra;
        this.limiter = limiter;
        this.limiterExtra = limiterExtra;
        this.volume = volume;
        this.engineActive = engineActive;
    }

    /**
     * Reads the enabled flag from eqExtra. Returns null when there is no eqExtra, so callers must
     * tell "absent" apart from false.
     */
    public final Boolean getEqEnabled() {
        MbcAction mbcAction = this.eqExtra;
        return mbcAction != null ? mbcAction.enabled : null;
    }

    /**
     * The DAP limiter's peak level ({@code limiterExtra.limiter.peakLimiterDb}), which the action card shows as its
     * limiter line when the action has no limiter of its own.
     */
    public final Float getMbcAttack() {
        DapAction dap = this.limiterExtra;
        DapLimiterAction dapLimiter = dap != null ? dap.limiter : null;
        return dapLimiter != null ? dapLimiter.peakLimiterDb : null;
    }

    /**
     * Plain accessor; unlike the nested getters, it needs no null guard.
     */
    public final Integer getKeyframeVolume() {
        return keyframeVolume;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AudioAction) {
                AudioAction action = (AudioAction) other;
                // Intrinsics.areEqual is null-safe, so two null fields count as equal. Lists and
                // maps compare by content through their own equals.
                if (Intrinsics.areEqual(description, action.description) && Intrinsics.areEqual(eqMode, action.eqMode)
                        && Intrinsics.areEqual(eqBands, action.eqBands) && Intrinsics.areEqual(peqBands, action.peqBands)
                        && Intrinsics.areEqual(eqPreset, action.eqPreset) && Intrinsics.areEqual(saveKeyframe, action.saveKeyframe)
                        && Intrinsics.areEqual(keyframeVolume, action.keyframeVolume)
                        && Intrinsics.areEqual(deleteKeyframeVolume, action.deleteKeyframeVolume)
                        && Intrinsics.areEqual(deleteKeyframes, action.deleteKeyframes)
                        && Intrinsics.areEqual(clearAllKeyframes, action.clearAllKeyframes)
                        && Intrinsics.areEqual(multiKeyframes, action.multiKeyframes)
                        && Intrinsics.areEqual(multiKeyframesPeq, action.multiKeyframesPeq)
                        && Intrinsics.areEqual(eqExtra, action.eqExtra) && Intrinsics.areEqual(limiter, action.limiter)
                        && Intrinsics.areEqual(limiterExtra, action.limiterExtra) && Intrinsics.areEqual(volume, action.volume)
                        && Intrinsics.areEqual(engineActive, action.engineActive)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, in declaration order, using 0 for each null;
        // description is hashed without a null check. Keep the field set here in step with equals,
        // or equal actions could hash differently.
        int result = description.hashCode() * 31;
        result = (result + (eqMode == null ? 0 : eqMode.hashCode())) * 31;
        result = (result + (eqBands == null ? 0 : eqBands.hashCode())) * 31;
        result = (result + (peqBands == null ? 0 : peqBands.hashCode())) * 31;
        result = (result + (eqPreset == null ? 0 : eqPreset.hashCode())) * 31;
        result = (result + (saveKeyframe == null ? 0 : saveKeyframe.hashCode())) * 31;
        result = (result + (keyframeVolume == null ? 0 : keyframeVolume.hashCode())) * 31;
        result = (result + (deleteKeyframeVolume == null ? 0 : deleteKeyframeVolume.hashCode())) * 31;
        result = (result + (deleteKeyframes == null ? 0 : deleteKeyframes.hashCode())) * 31;
        result = (result + (clearAllKeyframes == null ? 0 : clearAllKeyframes.hashCode())) * 31;
        result = (result + (multiKeyframes == null ? 0 : multiKeyframes.hashCode())) * 31;
        result = (result + (multiKeyframesPeq == null ? 0 : multiKeyframesPeq.hashCode())) * 31;
        result = (result + (eqExtra == null ? 0 : eqExtra.hashCode())) * 31;
        result = (result + (limiter == null ? 0 : limiter.hashCode())) * 31;
        result = (result + (limiterExtra == null ? 0 : limiterExtra.hashCode())) * 31;
        result = (result + (volume == null ? 0 : volume.hashCode())) * 31;
        return result + (engineActive == null ? 0 : engineActive.hashCode());
    }

    /**
     * Threshold of the action's own limiter, or null when limiter is absent; this is separate from
     * the DAP limiter read by getMbcAttack.
     */
    public final Float getLimiterThreshold() {
        LimiterAction la = this.limiter;
        return la != null ? la.threshold : null;
    }

    /**
     * Returns the boxed flag as stored, so null and false remain distinct for callers.
     */
    public final Boolean getEngineActive() {
        return engineActive;
    }

    public final Integer getVolume() {
        return this.volume;
    }

    @Override
    public final String toString() {
        return "AudioAction(description=" + description + ", eqMode=" + eqMode + ", eqBands=" + eqBands
                + ", peqBands=" + peqBands + ", eqPreset=" + eqPreset + ", saveKeyframe=" + saveKeyframe
                + ", keyframeVolume=" + keyframeVolume + ", deleteKeyframeVolume=" + deleteKeyframeVolume
                + ", deleteKeyframes=" + deleteKeyframes + ", clearAllKeyframes=" + clearAllKeyframes
                + ", multiKeyframes=" + multiKeyframes + ", multiKeyframesPeq=" + multiKeyframesPeq + "" + eqExtra
                + ", limiter=" + limiter + "" + limiterExtra + ", volume=" + volume
                + ", engineActive=" + engineActive + ")";
    }
}
