package app.ui;

public class ToggleExpanded {
}
