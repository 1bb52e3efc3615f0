package app.ui;

public class ToggleTask {
}
