package app.ui;

public class SettingsActions {
}
