package app.ui;

/** The model of the app's shell (its pages and navigation). */
public interface ShellModel {
}
