package app.ui;

public class DataStoreEdits {
}
