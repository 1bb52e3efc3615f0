package app.ui;

public class SettingsRowContent {
}
