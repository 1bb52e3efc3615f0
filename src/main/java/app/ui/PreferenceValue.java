package app.ui;

public class PreferenceValue {
}
