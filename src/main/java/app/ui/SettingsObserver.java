package app.ui;

public class SettingsObserver {
}
