package app.ui;

public class HeaderIcons {
}
