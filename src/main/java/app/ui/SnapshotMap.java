package app.ui;

public class SnapshotMap {
}
