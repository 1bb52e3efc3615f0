package app.ui;

/**
 * A suspending step that maps a preferences snapshot to one setting and hands it downstream
 * ({@link app.SettingsValueMapper}): its continuations resume it through {@link #invoke} or {@link #load}.
 */
public interface PreferenceLoader {
    Object invoke(Object value, ResultSink continuation);

    default Object load(Object value, ResultSink continuation) {
        return invoke(value, continuation);
    }
}
