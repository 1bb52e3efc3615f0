package app.ui;

public class SnapshotFactory {
}
