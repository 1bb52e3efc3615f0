package app.ui;

import app.ZaldeNex;

import java.util.Map;

/** The keyframe part of a profile backup as the keyframe store writes it: a {@link ZaldeNex} with only its keyframe maps set. */
public final class FxPreset extends ZaldeNex {
    public FxPreset(EditMode eqMode, float geqQFactor, float masterGain, Map graphicKeyframes, Map parametricKeyframes, Map graphicDapBassKeyframes,
            Map parametricDapBassKeyframes, EqualizerBands mbcConfig, ProfileConfig dapConfig, ScrollFlags colorOsConfig, DisplayOptions vivoConfig,
            CompressorParams limiterConfig, AdspSpatialConfig adspSpatialConfig, HapticConfig hapticConfig, EnvironmentalReverbConfig reverbConfig,
            PostEqConfig postEqConfig, boolean engineActive, int defaultsMask) {
        super(eqMode, geqQFactor, masterGain, graphicKeyframes, parametricKeyframes, graphicDapBassKeyframes, parametricDapBassKeyframes, mbcConfig,
                dapConfig, colorOsConfig, vivoConfig, limiterConfig, adspSpatialConfig, hapticConfig, reverbConfig, postEqConfig, engineActive, defaultsMask);
    }
}
