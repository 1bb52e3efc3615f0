package app.ui;

public class StoredEntries {
}
