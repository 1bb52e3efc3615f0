package app.ui;

public class ToggleColors {
}
