package app.ui;

public class ShellModel {
}
