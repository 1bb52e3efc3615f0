package app.ui;

public class ArrowIcons {
}
