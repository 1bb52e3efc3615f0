package app.ui;

public class PrimaryIcons {
}
