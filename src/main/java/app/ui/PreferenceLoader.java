package app.ui;

public class PreferenceLoader {
}
