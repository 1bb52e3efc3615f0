package app;

import app.ui.ContinuationImpl;
import app.ui.ResultSink;

/** The state machine of one branch of {@link SettingsValueMapper#invoke}: re-enters it on resumption. */
public final class OwnedSuspendState extends ContinuationImpl {
    public final SettingsValueMapper owner;
    public Object result;
    public int label;

    public OwnedSuspendState(SettingsValueMapper owner, ResultSink completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
