package app.ui;

public class PreferencePair {
}
