package app.ui;

public class VisualPrefs {
}
