package app.ui;

public class SettingsSnapshot {
}
