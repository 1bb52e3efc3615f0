package app.ui;

/** The state of the app's shell: the page it shows. */
public interface ShellState {
}
