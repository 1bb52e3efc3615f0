package app.ui;

public class StateToggleAction {
}
