package app.ui;

public class SettingsUpdateTask {
}
