package app.ui;

/** An item as it was when a list was snapshotted. */
public interface ItemSnapshot {
}
