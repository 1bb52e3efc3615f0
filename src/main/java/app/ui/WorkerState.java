package app.ui;

public enum WorkerState {

    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    private WorkerState() {
    }
}
