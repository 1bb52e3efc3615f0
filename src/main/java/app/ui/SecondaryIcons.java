package app.ui;

public class SecondaryIcons {
}
