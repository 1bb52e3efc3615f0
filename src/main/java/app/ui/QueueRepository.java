package app.ui;

/** A repository whose work queue state others collect: {@link #modeState} reads its state flow. */
public abstract class QueueRepository {
    public final ModeState modeState;

    public QueueRepository(ModeState modeState) {
        this.modeState = modeState;
    }
}
