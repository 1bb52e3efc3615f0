package app.ui;

public class SnapshotDataSource {
}
