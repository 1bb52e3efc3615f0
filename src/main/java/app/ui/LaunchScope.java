package app.ui;

public class LaunchScope {
}
