package app.ui;

public class ToggleValue {
}
