package app.ui;

public class ToggleCallback {
}
