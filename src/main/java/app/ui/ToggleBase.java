package app.ui;

public class ToggleBase {
}
