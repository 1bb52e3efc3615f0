/*
 * Holds one settings snapshot in final fields: a format version, export metadata, an edit mode
 * with two gain values, four keyframe maps, optional per-section configuration objects, a tuning
 * mode, a beginner config, an optional nested instance of the same class and a set of locked
 * cards. The full constructor null-checks some of the reference arguments and stores every
 * argument as given. The short constructor fills values from a default mask and delegates to the
 * full one. copy builds a new instance by choosing each value from an existing instance or from
 * its arguments under a second bit mask. equals, hashCode and toString each cover all twenty-five
 * fields and recurse into the nested instance.
 */
package app;

import app.ui.DisplayOptions;

import app.ui.HashMixer;
import app.ui.EditMode;
import app.ui.Status;
import app.ui.AdspSpatialConfig;

import app.ui.HapticConfig;

import app.ui.EqualizerBands;

import app.ui.EnvironmentalReverbConfig;

import app.ui.PostEqConfig;

import app.ui.StringDecoders;
import app.ui.ComposeRemember;
import java.util.Collections;
import app.ui.EmptySet;
import app.ui.BeginnerConfig;
import app.ui.ProfileConfig;
import app.ui.ScrollFlags;
import app.ui.CompressorParams;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Set;

public class ZaldeNex {
    /**
     * Format number of the snapshot; the short constructor always sets 6, and copy also sets 6
     * unless bit 1 of its mask keeps the source's value.
     */
    public final int version;
    public final String exportTime;
    public final String app;

    public final EditMode eqMode;
    public final float geqQFactor;

    public final float masterGain;

    /**
     * The four keyframe maps are null-checked by both the full constructor and copy, so they are
     * never null, and hashCode calls hashCode on them directly.
     */
    public final Map graphicKeyframes;
    public final Map parametricKeyframes;

    public final Map graphicDapBassKeyframes;
    public final Map parametricDapBassKeyframes;

    public final EqualizerBands mbcConfig;
    public final ProfileConfig dapConfig;
    public final ScrollFlags colorOsConfig;
    public final DisplayOptions vivoConfig;
    public final CompressorParams limiterConfig;
    /**
     * Boxed so it can be null; the short constructor always passes null here, whatever its mask
     * says.
     */
    public final Float limiterThreshold;
    public final AdspSpatialConfig adspSpatialConfig;
    public final HapticConfig hapticConfig;
    public final EnvironmentalReverbConfig reverbConfig;
    public final PostEqConfig postEqConfig;
    /**
     * Compared with != in equals and passed to HashMixer.hashBoolean in hashCode.
     */
    public final boolean engineActive;

    public final Status tuningMode;
    public final BeginnerConfig beginnerConfig;
    /**
     * Nested instance of this same class, nullable; equals, hashCode and toString recurse into it,
     * so a chain of nested snapshots is walked to its end.
     */
    public final ZaldeNex professionalConfig;

    /**
     * Not null-checked by the full constructor, but hashCode calls hashCode on it directly, so a
     * null here makes hashCode throw.
     */
    public final Set lockedCards;

    public ZaldeNex(
            int version,
            String exportTime,
            String app,
            EditMode eqMode,
            float geqQFactor,
            float masterGain,
            Map graphicKeyframes,
            Map parametricKeyframes,
            Map graphicDapBassKeyframes,
            Map parametricDapBassKeyframes,
            EqualizerBands mbcConfig,
            ProfileConfig dapConfig,
            ScrollFlags colorOsConfig,
            DisplayOptions vivoConfig,
            CompressorParams limiterConfig,
            Float limiterThreshold,
            AdspSpatialConfig adspSpatialConfig,
            HapticConfig hapticConfig,
            EnvironmentalReverbConfig reverbConfig,
            PostEqConfig postEqConfig,
            boolean engineActive,
            Status tuningMode,
            BeginnerConfig beginnerConfig,
            ZaldeNex professionalConfig,
            Set lockedCards) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Kotlin's checkNotNullParameter throws at once if the argument is null, so a bad call
        // fails here before any field is assigned. Only app, eqMode, the four maps and tuningMode
        // are checked in this constructor; exportTime, beginnerConfig and lockedCards are stored
        // without a check.
        Intrinsics.checkNotNullParameter(app, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(eqMode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(graphicKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(parametricKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(graphicDapBassKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(parametricDapBassKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(tuningMode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Every argument is stored as given, without a copy, so a map or set passed in is shared
        // with the caller.
        this.version = version;
        this.exportTime = exportTime;
        this.app = app;
        this.eqMode = eqMode;
        this.geqQFactor = geqQFactor;
        this.masterGain = masterGain;
        this.graphicKeyframes = graphicKeyframes;
        this.parametricKeyframes = parametricKeyframes;
        this.graphicDapBassKeyframes = graphicDapBassKeyframes;
        this.parametricDapBassKeyframes = parametricDapBassKeyframes;
        this.mbcConfig = mbcConfig;
        this.dapConfig = dapConfig;
        this.colorOsConfig = colorOsConfig;
        this.vivoConfig = vivoConfig;
        this.limiterConfig = limiterConfig;
        this.limiterThreshold = limiterThreshold;
        this.adspSpatialConfig = adspSpatialConfig;
        this.hapticConfig = hapticConfig;
        this.reverbConfig = reverbConfig;
        this.postEqConfig = postEqConfig;
        this.engineActive = engineActive;
        this.tuningMode = tuningMode;
        this.beginnerConfig = beginnerConfig;
        this.professionalConfig = professionalConfig;
        this.lockedCards = lockedCards;
    }

    // Each set bit in defaultsMask replaces the matching parameter with its default value.
    public ZaldeNex(EditMode eqMode, float geqQFactor, float masterGain, Map graphicKeyframes, Map parametricKeyframes, Map graphicDapBassKeyframes, Map parametricDapBassKeyframes, EqualizerBands mbcConfig, ProfileConfig dapConfig, ScrollFlags colorOsConfig, DisplayOptions vivoConfig, CompressorParams limiterConfig, AdspSpatialConfig adspSpatialConfig, HapticConfig hapticConfig, EnvironmentalReverbConfig reverbConfig, PostEqConfig postEqConfig, boolean engineActive, int defaultsMask) {
        // Mask bits line up with copy's mask for the same fields. Bits 1, 2 and 4 have no effect
        // here because version, exportTime and app are always fixed. Bit 32768 has no effect
        // either because limiterThreshold is always null. A set bit picks a default:
        // EditMode.DEFAULT, 0.85f for geqQFactor, 0.0f for masterGain, an empty map for each
        // keyframe map, false for engineActive and null for each config object. Example:
        // defaultsMask = 8 | 32 = 40 resets eqMode to EditMode.DEFAULT and masterGain to 0.0f and
        // passes every other argument through. tuningMode, beginnerConfig, professionalConfig and
        // lockedCards always get Status.DEFAULT, a new BeginnerConfig, null and EmptySet.INSTANCE.
        this(6, "", StringDecoders.decode(new byte[]{}, new byte[]{}), (defaultsMask & 8) != 0 ? EditMode.DEFAULT : eqMode, (defaultsMask & 16) != 0 ? 0.85f : geqQFactor, (defaultsMask & 32) != 0 ? 0.0f : masterGain, (defaultsMask & 64) != 0 ? Collections.emptyMap() : graphicKeyframes, (defaultsMask & 128) != 0 ? Collections.emptyMap() : parametricKeyframes, (defaultsMask & 256) != 0 ? Collections.emptyMap() : graphicDapBassKeyframes, (defaultsMask & 512) != 0 ? Collections.emptyMap() : parametricDapBassKeyframes, (defaultsMask & 1024) != 0 ? null : mbcConfig, (defaultsMask & 2048) != 0 ? null : dapConfig, (defaultsMask & 4096) != 0 ? null : colorOsConfig, (defaultsMask & 8192) != 0 ? null : vivoConfig, (defaultsMask & 16384) != 0 ? null : limiterConfig, null, (defaultsMask & 65536) != 0 ? null : adspSpatialConfig, (defaultsMask & 131072) != 0 ? null : hapticConfig, (defaultsMask & 262144) != 0 ? null : reverbConfig, (defaultsMask & 524288) != 0 ? null : postEqConfig, (defaultsMask & 1048576) != 0 ? false : engineActive, Status.DEFAULT, new BeginnerConfig(), null, EmptySet.INSTANCE);
    }

    // Each set bit in mask keeps the matching value of zaldeNex instead of the given argument.
    public static ZaldeNex copy(ZaldeNex zaldeNex, String newExportTime, String newApp, EditMode newEqMode, float newGeqQFactor, float newMasterGain, Map newGraphicKeyframes, Map newParametricKeyframes, Map newGraphicDapBassKeyframes, Map newParametricDapBassKeyframes, EqualizerBands newMbcConfig, ProfileConfig newDapConfig, ScrollFlags newColorOsConfig, DisplayOptions newVivoConfig, CompressorParams newLimiterConfig, Float newLimiterThreshold, AdspSpatialConfig newAdspSpatialConfig, HapticConfig newHapticConfig, EnvironmentalReverbConfig newReverbConfig, PostEqConfig newPostEqConfig, boolean newEngineActive, Status newTuningMode, BeginnerConfig newBeginnerConfig, ZaldeNex newProfessionalConfig, Set newLockedCards, int mask) {
        // No argument exists for version; a clear bit 1 resets it to 6 rather than to a caller
        // value.
        int version = (mask & 1) != 0 ? zaldeNex.version : 6;
        // Bits run from 1 (version) to 16777216 (lockedCards) in field order. Example: mask = 2 |
        // 8 = 10 keeps exportTime and eqMode from zaldeNex and takes every other value from the
        // arguments, with version reset to 6.
        String exportTime = (mask & 2) != 0 ? zaldeNex.exportTime : newExportTime;
        String app = (mask & 4) != 0 ? zaldeNex.app : newApp;
        EditMode eqMode = (mask & 8) != 0 ? zaldeNex.eqMode : newEqMode;
        float geqQFactor = (mask & 16) != 0 ? zaldeNex.geqQFactor : newGeqQFactor;
        float masterGain = (mask & 32) != 0 ? zaldeNex.masterGain : newMasterGain;
        Map graphicKeyframes = (mask & 64) != 0 ? zaldeNex.graphicKeyframes : newGraphicKeyframes;
        Map parametricKeyframes = (mask & 128) != 0 ? zaldeNex.parametricKeyframes : newParametricKeyframes;
        Map graphicDapBassKeyframes = (mask & 256) != 0 ? zaldeNex.graphicDapBassKeyframes : newGraphicDapBassKeyframes;
        Map parametricDapBassKeyframes = (mask & 512) != 0 ? zaldeNex.parametricDapBassKeyframes : newParametricDapBassKeyframes;
        EqualizerBands mbcConfig = (mask & 1024) != 0 ? zaldeNex.mbcConfig : newMbcConfig;
        ProfileConfig dapConfig = (mask & 2048) != 0 ? zaldeNex.dapConfig : newDapConfig;
        ScrollFlags colorOsConfig = (mask & 4096) != 0 ? zaldeNex.colorOsConfig : newColorOsConfig;
        DisplayOptions vivoConfig = (mask & 8192) != 0 ? zaldeNex.vivoConfig : newVivoConfig;
        CompressorParams limiterConfig = (mask & 16384) != 0 ? zaldeNex.limiterConfig : newLimiterConfig;
        Float limiterThreshold = (mask & 32768) != 0 ? zaldeNex.limiterThreshold : newLimiterThreshold;
        AdspSpatialConfig adspSpatialConfig = (mask & 65536) != 0 ? zaldeNex.adspSpatialConfig : newAdspSpatialConfig;
        HapticConfig hapticConfig = (mask & 131072) != 0 ? zaldeNex.hapticConfig : newHapticConfig;
        EnvironmentalReverbConfig reverbConfig = (mask & 262144) != 0 ? zaldeNex.reverbConfig : newReverbConfig;
        PostEqConfig postEqConfig = (mask & 524288) != 0 ? zaldeNex.postEqConfig : newPostEqConfig;
        boolean engineActive = (mask & 1048576) != 0 ? zaldeNex.engineActive : newEngineActive;
        Status tuningMode = (mask & 2097152) != 0 ? zaldeNex.tuningMode : newTuningMode;
        BeginnerConfig beginnerConfig = (mask & 4194304) != 0 ? zaldeNex.beginnerConfig : newBeginnerConfig;
        ZaldeNex professionalConfig = (mask & 8388608) != 0 ? zaldeNex.professionalConfig : newProfessionalConfig;
        Set lockedCards = (mask & 16777216) != 0 ? zaldeNex.lockedCards : newLockedCards;
        // Throws NullPointerException when zaldeNex is null, even if no mask bit caused a field
        // read above.
        zaldeNex.getClass();
        // The checks run on the chosen values, not on the raw arguments. A null argument whose bit
        // is set is therefore ignored, while a null argument whose bit is clear throws here. The
        // checks also cover exportTime, beginnerConfig and lockedCards, which the full constructor
        // itself does not check.
        Intrinsics.checkNotNullParameter(exportTime, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(app, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(eqMode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(graphicKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(parametricKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(graphicDapBassKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(parametricDapBassKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(tuningMode, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(beginnerConfig, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(lockedCards, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Returns a new instance through the full constructor, which checks its required arguments
        // again; zaldeNex itself is never changed.
        return new ZaldeNex(version, exportTime, app, eqMode, geqQFactor, masterGain, graphicKeyframes, parametricKeyframes, graphicDapBassKeyframes, parametricDapBassKeyframes, mbcConfig, dapConfig, colorOsConfig, vivoConfig, limiterConfig, limiterThreshold, adspSpatialConfig, hapticConfig, reverbConfig, postEqConfig, engineActive, tuningMode, beginnerConfig, professionalConfig, lockedCards);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZaldeNex)) {
            return false;
        }
        ZaldeNex zaldeNex = (ZaldeNex) other;
        // Both edit mode and tuning mode are compared by reference with !=. The floats use
        // Float.compare, so two NaN values count as equal but 0.0f and -0.0f do not.
        // Intrinsics.areEqual handles nulls on either side, so two absent config objects compare
        // equal. The check on professionalConfig recurses through nested instances.
        if (this.version != zaldeNex.version || !Intrinsics.areEqual(this.exportTime, zaldeNex.exportTime) || !Intrinsics.areEqual(this.app, zaldeNex.app) || this.eqMode != zaldeNex.eqMode || Float.compare(this.geqQFactor, zaldeNex.geqQFactor) != 0 || Float.compare(this.masterGain, zaldeNex.masterGain) != 0 || !Intrinsics.areEqual(this.graphicKeyframes, zaldeNex.graphicKeyframes) || !Intrinsics.areEqual(this.parametricKeyframes, zaldeNex.parametricKeyframes) || !Intrinsics.areEqual(this.graphicDapBassKeyframes, zaldeNex.graphicDapBassKeyframes) || !Intrinsics.areEqual(this.parametricDapBassKeyframes, zaldeNex.parametricDapBassKeyframes) || !Intrinsics.areEqual(this.mbcConfig, zaldeNex.mbcConfig) || !Intrinsics.areEqual(this.dapConfig, zaldeNex.dapConfig) || !Intrinsics.areEqual(this.colorOsConfig, zaldeNex.colorOsConfig) || !Intrinsics.areEqual(this.vivoConfig, zaldeNex.vivoConfig) || !Intrinsics.areEqual(this.limiterConfig, zaldeNex.limiterConfig) || !Intrinsics.areEqual(this.limiterThreshold, zaldeNex.limiterThreshold) || !Intrinsics.areEqual(this.adspSpatialConfig, zaldeNex.adspSpatialConfig) || !Intrinsics.areEqual(this.hapticConfig, zaldeNex.hapticConfig) || !Intrinsics.areEqual(this.reverbConfig, zaldeNex.reverbConfig) || !Intrinsics.areEqual(this.postEqConfig, zaldeNex.postEqConfig) || this.engineActive != zaldeNex.engineActive || this.tuningMode != zaldeNex.tuningMode || !Intrinsics.areEqual(this.beginnerConfig, zaldeNex.beginnerConfig) || !Intrinsics.areEqual(this.professionalConfig, zaldeNex.professionalConfig) || !Intrinsics.areEqual(this.lockedCards, zaldeNex.lockedCards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field follows the usual pattern: add the field's hash to the running value and
        // multiply by 31. Only the last field, lockedCards, is added without a final multiply.
        // This keeps the result consistent with equals, which compares the same fields in the same
        // order.
        int hash = HashMixer.hashString(HashMixer.hashString(Integer.hashCode(this.version) * 31, 31, this.exportTime), 31, this.app);
        // eqMode, the four maps, tuningMode and beginnerConfig are hashed without a null guard.
        // This relies on the constructor checks, or on beginnerConfig never being passed as null.
        hash = (this.eqMode.hashCode() + hash) * 31;
        hash = ComposeRemember.hashFloat(this.geqQFactor, hash, 31);
        hash = ComposeRemember.hashFloat(this.masterGain, hash, 31);
        hash = (this.graphicKeyframes.hashCode() + hash) * 31;
        hash = (this.parametricKeyframes.hashCode() + hash) * 31;
        hash = (this.graphicDapBassKeyframes.hashCode() + hash) * 31;
        hash = (this.parametricDapBassKeyframes.hashCode() + hash) * 31;
        EqualizerBands mbcConfig = this.mbcConfig;
        // mbcConfig contributes its bands' hash rather than its own hashCode, so a non-null
        // mbcConfig with null bands makes this line throw.
        hash = (hash + (mbcConfig == null ? 0 : mbcConfig.bands.hashCode())) * 31;
        ProfileConfig dapConfig = this.dapConfig;
        hash = (hash + (dapConfig == null ? 0 : dapConfig.hashCode())) * 31;
        ScrollFlags colorOsConfig = this.colorOsConfig;
        hash = (hash + (colorOsConfig == null ? 0 : colorOsConfig.hashCode())) * 31;
        DisplayOptions vivoConfig = this.vivoConfig;
        hash = (hash + (vivoConfig == null ? 0 : vivoConfig.hashCode())) * 31;
        CompressorParams limiterConfig = this.limiterConfig;
        hash = (hash + (limiterConfig == null ? 0 : limiterConfig.hashCode())) * 31;
        Float limiterThreshold = this.limiterThreshold;
        // Nullable fields add 0 when absent. Example: with both limiterConfig and limiterThreshold
        // null, each of these two steps only multiplies the running hash by 31.
        hash = (hash + (limiterThreshold == null ? 0 : limiterThreshold.hashCode())) * 31;
        AdspSpatialConfig adspSpatialConfig = this.adspSpatialConfig;
        hash = (hash + (adspSpatialConfig == null ? 0 : adspSpatialConfig.hashCode())) * 31;
        HapticConfig hapticConfig = this.hapticConfig;
        hash = (hash + (hapticConfig == null ? 0 : hapticConfig.hashCode())) * 31;
        EnvironmentalReverbConfig reverbConfig = this.reverbConfig;
        hash = (hash + (reverbConfig == null ? 0 : reverbConfig.hashCode())) * 31;
        PostEqConfig postEqConfig = this.postEqConfig;
        // The running value is multiplied by 31 after postEqConfig and then passed with
        // engineActive to HashMixer.hashBoolean as one step.
        hash = HashMixer.hashBoolean((hash + (postEqConfig == null ? 0 : postEqConfig.hashCode())) * 31, 31, this.engineActive);
        hash = (this.tuningMode.hashCode() + hash) * 31;
        hash = (this.beginnerConfig.hashCode() + hash) * 31;
        ZaldeNex professionalConfig = this.professionalConfig;
        // Recurses into the nested instance, so a deep chain of professionalConfig values costs
        // one full hash per level.
        hash = (hash + (professionalConfig != null ? professionalConfig.hashCode() : 0)) * 31;
        return this.lockedCards.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Copies every field into a local first and then appends them in declaration order as
        // name=value pairs. Nested objects, maps and sets use their own toString, and a nested
        // professionalConfig prints its full text inside this one.
        int version = this.version;
        String exportTime = this.exportTime;
        String app = this.app;
        EditMode eqMode = this.eqMode;
        float geqQFactor = this.geqQFactor;
        float masterGain = this.masterGain;
        Map graphicKeyframes = this.graphicKeyframes;
        Map parametricKeyframes = this.parametricKeyframes;
        Map graphicDapBassKeyframes = this.graphicDapBassKeyframes;
        Map parametricDapBassKeyframes = this.parametricDapBassKeyframes;
        EqualizerBands mbcConfig = this.mbcConfig;
        ProfileConfig dapConfig = this.dapConfig;
        ScrollFlags colorOsConfig = this.colorOsConfig;
        DisplayOptions vivoConfig = this.vivoConfig;
        CompressorParams limiterConfig = this.limiterConfig;
        Float limiterThreshold = this.limiterThreshold;
        AdspSpatialConfig adspSpatialConfig = this.adspSpatialConfig;
        HapticConfig hapticConfig = this.hapticConfig;
        EnvironmentalReverbConfig reverbConfig = this.reverbConfig;
        PostEqConfig postEqConfig = this.postEqConfig;
        boolean engineActive = this.engineActive;
        Status tuningMode = this.tuningMode;
        BeginnerConfig beginnerConfig = this.beginnerConfig;
        ZaldeNex professionalConfig = this.professionalConfig;
        Set lockedCards = this.lockedCards;
        StringBuilder sb = new StringBuilder("ZaldeNex(version=");
        sb.append(version);
        sb.append(", exportTime=");
        sb.append(exportTime);
        sb.append(", app=");
        sb.append(app);
        sb.append(", eqMode=");
        sb.append(eqMode);
        sb.append(", geqQFactor=");
        sb.append(geqQFactor);
        sb.append(", masterGain=");
        sb.append(masterGain);
        sb.append(", graphicKeyframes=");
        sb.append(graphicKeyframes);
        sb.append(", parametricKeyframes=");
        sb.append(parametricKeyframes);
        sb.append(", graphicDapBassKeyframes=");
        sb.append(graphicDapBassKeyframes);
        sb.append(", parametricDapBassKeyframes=");
        sb.append(parametricDapBassKeyframes);
        sb.append(", mbcConfig=");
        sb.append(mbcConfig);
        sb.append(", dapConfig=");
        sb.append(dapConfig);
        sb.append(", colorOsConfig=");
        sb.append(colorOsConfig);
        sb.append(", vivoConfig=");
        sb.append(vivoConfig);
        sb.append(", limiterConfig=");
        sb.append(limiterConfig);
        sb.append(", limiterThreshold=");
        sb.append(limiterThreshold);
        sb.append(", adspSpatialConfig=");
        sb.append(adspSpatialConfig);
        sb.append(", hapticConfig=");
        sb.append(hapticConfig);
        sb.append(", reverbConfig=");
        sb.append(reverbConfig);
        sb.append(", postEqConfig=");
        sb.append(postEqConfig);
        sb.append(", engineActive=");
        sb.append(engineActive);
        sb.append(", tuningMode=");
        sb.append(tuningMode);
        sb.append(", beginnerConfig=");
        sb.append(beginnerConfig);
        sb.append(", professionalConfig=");
        sb.append(professionalConfig);
        sb.append(", lockedCards=");
        sb.append(lockedCards);
        sb.append(")");
        return sb.toString();
    }

    // The keyframe maps under the names the profile store (StartupManager) reads them by.
    public final Map getMarkers() {
        return this.graphicKeyframes;
    }

    /**
     * Returns the stored parametric keyframe map itself, not a copy.
     */
    public final Map getOverrides() {
        return this.parametricKeyframes;
    }

    /**
     * Returns the stored graphic DAP bass keyframe map itself, so a caller that changes a mutable
     * map changes this snapshot too.
     */
    public final Map getExtras() {
        return this.graphicDapBassKeyframes;
    }

    /**
     * Returns the stored parametric DAP bass keyframe map as given to the constructor.
     */
    public final Map getAttributes() {
        return this.parametricDapBassKeyframes;
    }
}
