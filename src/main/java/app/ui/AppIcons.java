package app.ui;

public class AppIcons {
}
