package app.ui;

public class Preferences {
}
