package app.ui;

public class ShellState {
}
