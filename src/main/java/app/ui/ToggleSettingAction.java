package app.ui;

public class ToggleSettingAction {
}
