package app.ui;

public class SnapshotIds {
}
