package app.ui;

/** The reverb settings used when none are stored. */
public final class ReverbDefaults {
    private ReverbDefaults() {
    }

    public static EnvironmentalReverbConfig defaultReverb() {
        return CoroutineBuilders.defaultReverb();
    }
}
