package app;

import app.ui.DelegatingContinuation;
import app.ui.ResultSink;

/** The state machine of one branch of {@link SettingsValueMapper#invoke}: re-enters it on resumption. */
public final class ValueContinuation extends DelegatingContinuation {
    public ValueContinuation(SettingsValueMapper owner, ResultSink completion) {
        super(owner, completion);
    }
}
