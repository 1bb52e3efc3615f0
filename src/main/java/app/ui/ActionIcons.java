package app.ui;

public class ActionIcons {
}
