package app.ui;

public class PreferenceWriter {
}
