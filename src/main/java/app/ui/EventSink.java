package app.ui;

import java.io.Serializable;

/**
 * Receives the profile installer's results (ProfileInstaller's DiagnosticsCallback): a result code
 * (1 installed … 11) and its data, under either name its implementations give it.
 */
public interface EventSink extends ResultListener {
    default void onResultCode(int code, Serializable data) {
        onResult(code, data);
    }

    @Override
    default void onResult(int code, Serializable data) {
        onResultCode(code, data);
    }

    /** A queued request handed to this receiver (the merged implementations ignore it). */
    default void onCallback(CallbackData data) {
    }
}
