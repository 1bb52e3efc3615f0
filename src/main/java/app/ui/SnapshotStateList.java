package app.ui;

public class SnapshotStateList {
}
