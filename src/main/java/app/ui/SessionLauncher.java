/*
 * No-argument callback that launches one session task on the stored coroutine scope and returns
 * Unit at once. Kind 0 launches SessionStartTask, kind 1 SessionPauseTask, kind 2
 * SessionResumeTask, and any other kind SessionStopTask. Each call builds a new task, so repeated
 * calls start separate coroutines and never wait for earlier ones.
 */
package app.ui;

import kotlin.Unit;

public final class SessionLauncher implements ValueProvider4 {
    public final int kind;
    public final ContextProvider scope;
    public final ScaledSpacing session;

    public SessionLauncher(ContextProvider contextProvider, ScaledSpacing scaledSpacing, int i) {
        this.kind = i;
        this.scope = contextProvider;
        this.session = scaledSpacing;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CoroutineBuilders.launch(this.scope, null, new SessionStartTask(this.session, null), 3);
                return unit;
            case 1:
                CoroutineBuilders.launch(this.scope, null, new SessionPauseTask(this.session, null), 3);
                return unit;
            case 2:
                CoroutineBuilders.launch(this.scope, null, new SessionResumeTask(this.session, null), 3);
                return unit;
            default:
                CoroutineBuilders.launch(this.scope, null, new SessionStopTask(this.session, null), 3);
                return unit;
        }
    }
}
