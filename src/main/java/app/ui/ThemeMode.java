package app.ui;

public enum ThemeMode {
}
