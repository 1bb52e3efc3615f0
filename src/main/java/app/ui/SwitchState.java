package app.ui;

public class SwitchState {
}
