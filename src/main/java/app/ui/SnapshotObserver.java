package app.ui;

public class SnapshotObserver {
}
