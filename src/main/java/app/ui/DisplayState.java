package app.ui;

/**
 * The environmental-reverb tuning ({@link EnvironmentalReverbConfig}) under the name the settings
 * callbacks read it by (ViewModelCallback 22/23, StateAction).
 */
public interface DisplayState extends ReverbConfig {
    static EnvironmentalReverbConfig copy(DisplayState config, boolean enabled, boolean autoFollow, int targetSessionId,
            short roomLevel, short roomHFLevel, int decayTime, short decayHFRatio, short reflectionsLevel,
            int reflectionsDelay, short reverbLevel, int reverbDelay, short diffusion, short density, int mask) {
        return EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) config, enabled, autoFollow, targetSessionId,
                roomLevel, roomHFLevel, decayTime, decayHFRatio, reflectionsLevel, reflectionsDelay, reverbLevel,
                reverbDelay, diffusion, density, mask);
    }
}
