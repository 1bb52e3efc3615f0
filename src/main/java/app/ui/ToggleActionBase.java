package app.ui;

public class ToggleActionBase {
}
