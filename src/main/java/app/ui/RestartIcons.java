package app.ui;

public class RestartIcons {
}
