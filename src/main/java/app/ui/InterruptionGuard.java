package app.ui;

/** Pauses the engine while an interruption (alarm or call) lasts and resumes it afterwards. */
public final class InterruptionGuard {
    public final SyncActionRunner onStart;
    public final SyncActionRunner onStop;
    public final ValueProvider4 clock;
    public boolean active;
    public long startedAt;

    public InterruptionGuard(SyncActionRunner onStart, SyncActionRunner onStop, ValueProvider4 clock) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.clock = clock;
    }
}
