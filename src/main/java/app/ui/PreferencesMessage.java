package app.ui;

public class PreferencesMessage {
}
