package app.ui;

public class SnapshotContinuation {
}
