package app.ui;

public class TrailingIcons {
}
