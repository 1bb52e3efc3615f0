package app.ui;

public class PreferencesWatchTask {
}
