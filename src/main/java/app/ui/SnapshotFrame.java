package app.ui;

public class SnapshotFrame {
}
