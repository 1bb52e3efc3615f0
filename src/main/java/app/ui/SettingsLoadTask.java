package app.ui;

public class SettingsLoadTask {
}
