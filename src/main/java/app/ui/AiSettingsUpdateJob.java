package app.ui;

/** Stores the assistant's settings the user just changed (the job is {@link SavePrefsCoroutine}). */
public final class AiSettingsUpdateJob implements TwoArgFunction {
    public final PlaybackController owner;
    public final AiSettings settings;

    public AiSettingsUpdateJob(PlaybackController owner, AiSettings settings, ResultSink completion) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return new SavePrefsCoroutine(this.owner, this.settings, null).apply2(scope, completion);
    }
}
