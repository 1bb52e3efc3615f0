package app;

import app.ui.DelegatingContinuation;
import app.ui.ResultSink;

/** The state machine of the language branch of {@link SettingsValueMapper#invoke}: re-enters it on resumption. */
public final class LanguageContinuation extends DelegatingContinuation {
    public LanguageContinuation(SettingsValueMapper owner, ResultSink completion) {
        super(owner, completion);
    }
}
