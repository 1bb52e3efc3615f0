package app.ui;

public class SnapshotBase {
}
