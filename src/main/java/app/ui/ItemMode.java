package app.ui;

public enum ItemMode {
}
