package app.ui;

public class ToggleStateHandler {
}
