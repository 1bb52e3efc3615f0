package app.ui;

/**
 * The output limiter a beginner profile sets ({@link BeginnerConfig#toProfileSettings()}): its
 * compressor parameters, and in {@link #mode} the limiter threshold the profile stores beside them
 * (none while peak protection is off).
 */
public final class ProfileSettings extends CompressorParams {
    public final Float mode;

    public ProfileSettings(boolean linked, float attackTime, float releaseTime, float ratio, float threshold, float postGain, Float mode) {
        super(true, linked, 0, attackTime, releaseTime, ratio, threshold, postGain);
        this.mode = mode;
    }
}
