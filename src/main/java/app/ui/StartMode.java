package app.ui;

public class StartMode {
}
