package app.ui;

public class PreferenceUpdate {
}
