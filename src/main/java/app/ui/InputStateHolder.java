package app.ui;

public class InputStateHolder {
}
